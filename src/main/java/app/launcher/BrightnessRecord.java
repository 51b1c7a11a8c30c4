package app.launcher;

/** Registered by BrightnessDefinition; nothing reads it. */
public final class BrightnessRecord {
}
