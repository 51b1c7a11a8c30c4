package app.launcher;

/**
 * Container key under which CheckRegistrar registers ListenerFactory's product; nothing looks it up by this
 * name yet.
 */
public interface OffsetRecord {
}
