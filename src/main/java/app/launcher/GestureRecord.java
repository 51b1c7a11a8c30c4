package app.launcher;

/** Registered by GestureDefinition; nothing reads it. */
public final class GestureRecord {
}
