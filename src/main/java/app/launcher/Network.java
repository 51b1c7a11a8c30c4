package app.launcher;

/** Registered by NetworkConnectionDefinition; nothing reads it. */
public final class Network {
}
