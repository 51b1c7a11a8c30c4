package app.launcher;

/**
 * Draws at a current position.
 */
public interface Painter {
    void moveTo(float x, float y);
}
