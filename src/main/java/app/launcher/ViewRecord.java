package app.launcher;

/** Registered by ViewDefinition; nothing reads it. */
public final class ViewRecord {
}
