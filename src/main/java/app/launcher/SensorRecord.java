package app.launcher;

/** Registered by SensorDefinition; nothing reads it. */
public final class SensorRecord {
}
