package app.launcher;

/**
 * Container key under which CheckRegistrar registers WorkspaceFactory's product; nothing looks it up by this
 * name yet.
 */
public interface NotificationRecord {
}
