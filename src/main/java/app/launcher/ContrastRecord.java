package app.launcher;

/** Registered by ContrastDefinition; nothing reads it. */
public final class ContrastRecord {
}
