/*
 * Opens shell processes by running a command through Runtime.exec and wrapping each one in a
 * ShellInstance. When the cache is enabled, each new shell is also stored there. getRootShell
 * tries su first and keeps it only with a positive status, destroying the process otherwise.
 */
package app.launcher;

import android.text.TextUtils;

import com.topjohnwu.superuser.NoShellException;

import java.io.IOException;

public final class ShellProvider extends ShellCore.Provider {
    // Falls back to a plain "sh" shell when "su" cannot be opened or reports a status below 1.
    public final ShellInstance getRootShell() {
        ShellInstance rootShell = null;
        try {
            ShellInstance shell = openShell("su");
            if (shell.status >= 1) {
                rootShell = shell;
            } else {
                shell.process.destroy();
            }
        } catch (NoShellException ignored) {
        }
        if (rootShell == null) {
            synchronized (ShellLock.class) {
            }
            // If sh also fails to start, its NoShellException propagates to the caller.
            return openShell("sh");
        }
        return rootShell;
    }

    public final ShellInstance openShell(String... command) {
        try {
            TextUtils.join(" ", command);
            Process process = Runtime.getRuntime().exec(command);
            ShellInstance shell = new ShellInstance(this, process);
            synchronized (ShellCache.class) {
                if (ShellCache.enabled) {
                    ShellInstance[] instances = ShellCache.instances;
                    synchronized (instances) {
                        // Each new shell overwrites slot 0, so the cache holds only the most
                        // recently opened one.
                        instances[0] = shell;
                    }
                }
            }
            return shell;
        } catch (IOException e) {
            // An IOException from exec is rethrown as NoShellException, which getRootShell catches
            // for the su attempt.
            throw new NoShellException(e);
        }
    }
}
