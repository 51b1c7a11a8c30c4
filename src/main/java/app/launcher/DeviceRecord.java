package app.launcher;

/** Registered by DeviceDefinition; nothing reads it. */
public final class DeviceRecord {
}
