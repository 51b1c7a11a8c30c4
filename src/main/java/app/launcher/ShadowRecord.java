package app.launcher;

/** Registered by ShadowDefinition; nothing reads it. */
public final class ShadowRecord {
}
