package app.launcher;

import dralalio.launcher.util.VeException;

/** The states a screen's content goes through; ErrorState carries the failure to show. */
public final class StateHolder {
    private StateHolder() {
    }

    public static final class ErrorState {
        public final VeException error;

        public ErrorState(VeException error) {
            this.error = error;
        }
    }
}
