/*
 * Builds a "UID: [uid]  PID: [pid] " prefix from the current process when the class first loads.
 * The constructor reads the package name of the given Context.
 */
package app.launcher;

import android.content.Context;
import android.os.Process;

public final class ProcessLogger {
    public ProcessLogger(Context context) {
        context.getPackageName();
    }

    static {
        String name = "SplitInstallInfoProvider";

        int uid = Process.myUid();
        int pid = Process.myPid();

        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [")
                .append(uid)
                .append("]  PID: [")
                .append(pid)
                .append("] ");

        String prefix = sb.toString();
        if (name.length() != 0) {
            prefix.concat(name);
        } else {
            new String(prefix);
        }
    }
}
