package app.launcher;

/** Registered by MarginDefinition; nothing reads it. */
public final class MarginRecord {
}
