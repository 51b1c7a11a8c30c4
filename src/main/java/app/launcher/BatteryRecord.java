package app.launcher;

/** Registered by BatteryDefinition; nothing reads it. */
public final class BatteryRecord {
}
