package app.launcher;

/** Registered by AppDefinition; nothing reads it. */
public final class AppRecord {
}
