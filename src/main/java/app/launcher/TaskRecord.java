package app.launcher;

/**
 * Container key under which CheckRegistrar registers ReferenceFactory's product; nothing looks it up by this
 * name yet.
 */
public interface TaskRecord {
}
