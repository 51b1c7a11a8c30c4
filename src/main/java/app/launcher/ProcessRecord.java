package app.launcher;

/** Registered by ProcessDefinition; nothing reads it. */
public final class ProcessRecord {
}
