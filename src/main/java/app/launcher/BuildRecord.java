package app.launcher;

/**
 * Container key under which CheckRegistrar registers PairedServiceDefinition's product; nothing looks it up by this
 * name yet.
 */
public interface BuildRecord {
}
