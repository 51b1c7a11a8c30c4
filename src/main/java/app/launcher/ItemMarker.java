package app.launcher;

/** Marks a list item type. */
public interface ItemMarker {
}
