package app.launcher;

/**
 * A row with one button; a tap on it answers the row's callback (with no result).
 */
public final class ButtonRow {
    public interface ResultCallback {
        void onResult(Object result);
    }

    public final ResultCallback callback;

    public ButtonRow(ResultCallback callback) {
        this.callback = callback;
    }
}
