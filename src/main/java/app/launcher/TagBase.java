package app.launcher;

/**
 * A marker contract; it declares no members.
 */
public interface TagBase {
}
