package app.launcher;

/** Registered by AnimationDefinition; nothing reads it. */
public final class AnimationRecord {
}
