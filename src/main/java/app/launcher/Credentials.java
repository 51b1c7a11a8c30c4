package app.launcher;

/**
 * A dependency the container hands to the definitions that name it; the first commit calls no
 * member of it.
 */
public interface Credentials {
}
