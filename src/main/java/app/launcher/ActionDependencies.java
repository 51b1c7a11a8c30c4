package app.launcher;

/** Registered by ActionDefinition; nothing reads it. */
public final class ActionDependencies {
}
