package app.launcher;

public class BaseWidget {
    /**
     * True only for ItemWidget instances, including any of its subclasses.
     */
    public boolean isTopLevel() {
        return this instanceof ItemWidget;
    }

    // Only the horizontal position is applied here; subclasses may override.
    public void drawAt(float x, float y, float size, Painter painter) {
        painter.moveTo(x, 0.0f);
    }
}
