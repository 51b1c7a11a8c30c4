package app.launcher;

/** Registered by LoginDefinition; nothing reads it. */
public final class LoginRecord {
}
