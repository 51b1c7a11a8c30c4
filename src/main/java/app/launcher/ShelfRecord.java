package app.launcher;

/** Registered by ShelfDefinition; nothing reads it. */
public final class ShelfRecord {
}
