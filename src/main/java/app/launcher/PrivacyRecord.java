package app.launcher;

/** Registered by PrivacyDefinition; nothing reads it. */
public final class PrivacyRecord {
}
