package app.launcher;

/** Registered by PermissionDefinition; nothing reads it. */
public final class PermissionRecord {
}
