package app.launcher;

/** Registered by TransitionDefinition; nothing reads it. */
public final class TransitionRecord {
}
