package app.launcher;

/** Registered by MenuItemDefinition; nothing reads it. */
public final class MenuItemRecord {
}
