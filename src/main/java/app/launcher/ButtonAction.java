package app.launcher;

/**
 * What a home screen button does, by type (4: Google quick search). Stored by its type in the
 * preferences.
 */
public final class ButtonAction {
    public static final int TYPE_GOOGLE_QUICK_SEARCH = 4;

    public final int type;

    public ButtonAction(int type) {
        this.type = type;
    }

    /** Makes button actions by type. */
    public static final class Factory {
        public ButtonAction create(int type) {
            return new ButtonAction(type);
        }
    }
}
