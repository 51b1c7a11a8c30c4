package app.launcher;

/** Registered by MenuDefinition; nothing reads it. */
public final class MenuRecord {
}
