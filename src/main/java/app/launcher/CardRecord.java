package app.launcher;

/** Registered by CardDefinition; nothing reads it. */
public final class CardRecord {
}
