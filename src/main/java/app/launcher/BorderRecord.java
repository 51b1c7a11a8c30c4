package app.launcher;

/** Registered by BorderDefinition; nothing reads it. */
public final class BorderRecord {
}
