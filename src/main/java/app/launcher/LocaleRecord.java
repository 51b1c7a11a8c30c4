package app.launcher;

/** Registered by LocaleDefinition; nothing reads it. */
public final class LocaleRecord {
}
