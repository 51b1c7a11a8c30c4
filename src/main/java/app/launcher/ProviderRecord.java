package app.launcher;

/** Registered by ProviderDefinition; nothing reads it. */
public final class ProviderRecord {
}
