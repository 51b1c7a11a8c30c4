package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Process;

/**
 * Builds the stored row of an installed launcher activity.
 */
public final class ActivityFactory {
    public final UserRepository userRepository;
    public final Settings2.Settings settings;

    public ActivityFactory(UserRepository userRepository, Settings2.Settings settings) {
        this.userRepository = userRepository;
        this.settings = settings;
    }

    /**
     * The row for the activity, written now: it keeps the old row's id, or gets a new one when
     * isNew.
     */
    public DbActivity create(LauncherActivityInfo info, PackageInfo packageInfo, DbActivity oldRow, boolean isNew) {
        int flags = 0;
        if (settings.isHidden(info.getComponentName())) {
            flags |= DbActivity.FLAG_HIDDEN;
        }
        if (!info.getUser().equals(Process.myUserHandle())) {
            flags |= DbActivity.FLAG_OTHER_PROFILE;
        }
        ApplicationInfo appInfo = packageInfo.applicationInfo != null ? packageInfo.applicationInfo : info.getApplicationInfo();
        if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            flags |= DbActivity.FLAG_SYSTEM;
        }
        long id = isNew || oldRow == null ? 0 : oldRow.id;
        CharSequence label = info.getLabel();
        return new DbActivity(id, info.getComponentName().getPackageName(), info.getComponentName().getClassName(),
                userRepository.getUserId(info.getUser()), label == null ? null : label.toString(), flags,
                System.currentTimeMillis());
    }
}
