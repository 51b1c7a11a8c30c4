package app.launcher;

/**
 * A serializer made by SerializerRegistry's factory; the first commit calls no member of it.
 */
public interface Serializer {
}
