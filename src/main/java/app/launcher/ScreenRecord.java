package app.launcher;

/** Registered by ScreenDefinition; nothing reads it. */
public final class ScreenRecord {
}
