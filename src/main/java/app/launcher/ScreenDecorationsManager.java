package app.launcher;

/**
 * Puts the attached page's decorations on the window: its FAB icon goes to the window's
 * decorations (state non-null while the page has a FAB).
 */
public final class ScreenDecorationsManager {
    public final WindowDecorationsManager windowDecorations;
    public BaseScreen screen;
    public Decorations decorations;

    public ScreenDecorationsManager(WindowDecorationsManager windowDecorations) {
        this.windowDecorations = windowDecorations;
    }

    public void attach(BaseScreen screen) {
        this.screen = screen;
        this.decorations = screen.createDecorations();
        DrawableHolder icon = this.decorations != null ? this.decorations.fabIcon : null;
        this.windowDecorations.state.setValue(icon != null ? screen : null);
        this.windowDecorations.icon.setValue(icon);
    }
}
