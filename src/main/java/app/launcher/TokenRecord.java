package app.launcher;

/** Registered by TokenDefinition; nothing reads it. */
public final class TokenRecord {
}
