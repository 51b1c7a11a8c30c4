package app.launcher;

/** Registered by ContactDefinition; nothing reads it. */
public final class ContactRecord {
}
