package app.launcher;

/** Registered by EffectDefinition; nothing reads it. */
public final class EffectRecord {
}
