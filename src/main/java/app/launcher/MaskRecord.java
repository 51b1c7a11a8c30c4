package app.launcher;

/**
 * Container key under which CheckRegistrar registers TokenFactory's product; nothing looks it up by this
 * name yet.
 */
public interface MaskRecord {
}
