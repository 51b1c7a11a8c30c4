package app.launcher;

/**
 * A serializer made by SerializerRegistry's factory; nothing calls a member of it.
 */
public interface Serializer {
}
