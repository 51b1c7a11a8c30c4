package app.launcher;

/** Registered by PaddingDefinition; nothing reads it. */
public final class PaddingRecord {
}
