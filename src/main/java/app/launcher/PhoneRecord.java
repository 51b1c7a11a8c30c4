package app.launcher;

/** Registered by PhoneDefinition; nothing reads it. */
public final class PhoneRecord {
}
