package app.launcher;

/** Registered by ServiceDefinition; nothing reads it. */
public final class ServiceRecord {
}
