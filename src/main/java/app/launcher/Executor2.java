package app.launcher;

/** Registered by ExecutorDefinition; nothing reads it. */
public final class Executor2 {
}
