package app.launcher;

/** Registered by PowerDefinition; nothing reads it. */
public final class PowerRecord {
}
