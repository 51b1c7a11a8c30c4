package app.launcher;

/**
 * Container key under which CheckRegistrar registers DatabaseBackedDefinition's product; nothing looks it up by this
 * name yet.
 */
public interface BlacklistRepository {
}
