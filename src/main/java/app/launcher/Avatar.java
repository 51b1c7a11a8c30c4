package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** The device and app identity shown in support mails and on the profile. */
public final class Avatar {
    public static final Companion Companion = new Companion();

    public final Context context;

    public Avatar(Context context) {
        this.context = context;
    }

    public static final class Companion {
        /** The device's maker, model and Android version. */
        public final String getDeviceId() {
            return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ", API "
                    + Build.VERSION.SDK_INT + ")";
        }

        /** The installed app's version name and code. */
        public final String getAppVersion() {
            Context context = (Context) KoinScope.Companion.get().scopeRegistry.rootScope.get(null, ClassResolver.get(Context.class), null);
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName + " (" + info.versionCode + ")";
            } catch (PackageManager.NameNotFoundException e) {
                return "unknown";
            }
        }
    }
}
