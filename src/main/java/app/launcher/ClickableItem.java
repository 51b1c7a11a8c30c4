package app.launcher;

/**
 * An item that does its own action when its view is tapped.
 */
public interface ClickableItem {
    void performClick();
}
