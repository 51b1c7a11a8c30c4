package app.launcher;

/** Registered by ListStoreDefinition; nothing reads it. */
public final class ListStore {
}
