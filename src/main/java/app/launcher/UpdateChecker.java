package app.launcher;

import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;

/**
 * Tells whether a stored activity row is out of date.
 */
public final class UpdateChecker {
    public static final Companion Companion = new Companion();

    private UpdateChecker() {
    }

    public static final class Companion {
        /**
         * The row is rebuilt when the package was updated after it was written, when its profile
         * flag is wrong, or (with checkSettings) when the settings changed after it was written.
         */
        public boolean isUpdateNeeded(DbActivity row, PackageInfo packageInfo, UserHandle user, Settings2.Settings settings,
                long lastUpdate, boolean checkSettings) {
            if (packageInfo.lastUpdateTime > row.timestamp) {
                return true;
            }
            boolean otherProfile = user != null && !user.equals(Process.myUserHandle());
            if (otherProfile != ((row.flags & DbActivity.FLAG_OTHER_PROFILE) != 0)) {
                return true;
            }
            return checkSettings && lastUpdate > row.timestamp;
        }
    }
}
