package app.launcher;

import java.io.IOException;

/**
 * Thrown when the shell ends unexpectedly.
 */

public final class ShellTerminatedException extends IOException {
    /**
     * Takes no arguments, and the message is always the same fixed text.
     */
    public ShellTerminatedException() {
        super("Shell terminated unexpectedly");
    }
}
