package app.launcher;

/** Which page a screen is; screens are equal when they have the same state object. */
public final class ScreenState {
    public final String name;

    public ScreenState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
