package app.launcher;

/** Registered by CacheDefinition; nothing reads it. */
public final class Cache {
}
