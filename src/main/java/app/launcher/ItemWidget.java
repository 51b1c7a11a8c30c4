package app.launcher;

/**
 * A widget that stands on its own at the top level, not inside another widget.
 */
public class ItemWidget extends BaseWidget {
}
