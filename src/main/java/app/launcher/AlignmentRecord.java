package app.launcher;

/** Registered by AlignmentDefinition; nothing reads it. */
public final class AlignmentRecord {
}
