package app.launcher;

/** Registered by AccountDefinition; nothing reads it. */
public final class AccountRecord {
}
