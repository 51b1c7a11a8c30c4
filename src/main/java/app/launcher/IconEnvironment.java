package app.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;

/**
 * Where app icons are made: the launcher's context, the icon size and the badger that marks
 * icons of other user profiles.
 */
public final class IconEnvironment implements AppTarget.NotificationChannel {
    public final Context context;
    private final Badger badger;

    public IconEnvironment(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.badger = new Badger(this.context);
        IconPreferences.init(this.context);
    }

    /** Icon size in pixels (48dp). */
    public int getIconSize() {
        return Math.round(48 * context.getResources().getDisplayMetrics().density);
    }

    public Badger getBadger() {
        return badger;
    }

    /** Adds the work-profile badge to icons of other users, optionally wrapping legacy icons. */
    public static final class Badger {
        private final Context context;

        public Badger(Context context) {
            this.context = context;
        }

        public Drawable badge(Drawable icon, UserHandle user, boolean wrap) {
            Drawable result = icon;
            // A legacy (non-adaptive) icon is set on a white adaptive background so all icons share
            // one shape.
            if (wrap && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !(icon instanceof AdaptiveIconDrawable)) {
                float inset = AdaptiveIconDrawable.getExtraInsetFraction();
                result = new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), new InsetDrawable(icon, inset));
            }
            if (user == null || user.equals(Process.myUserHandle())) {
                return result;
            }
            return context.getPackageManager().getUserBadgedIcon(result, user);
        }
    }
}
