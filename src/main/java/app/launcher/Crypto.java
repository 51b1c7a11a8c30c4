package app.launcher;

/**
 * A dependency the container hands to the definitions that name it; nothing calls a member of
 * it.
 */
public interface Crypto {
}
