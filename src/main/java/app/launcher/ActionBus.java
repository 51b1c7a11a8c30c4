package app.launcher;

/** Registered by ActionBusDefinition; nothing reads it. */
public final class ActionBus {
}
