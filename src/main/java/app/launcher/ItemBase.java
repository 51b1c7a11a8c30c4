package app.launcher;

/** The root of the list items. */
public abstract class ItemBase {
}
