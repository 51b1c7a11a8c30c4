// Stand-in for libsu's NoShellException (com.github.topjohnwu.libsu:core, not served by any
// registry here): thrown when no shell process could be started or it did not answer as a shell.
package com.topjohnwu.superuser;

public class NoShellException extends RuntimeException {
    public NoShellException(Throwable cause) {
        super("Unable to create a shell!", cause);
    }
}
