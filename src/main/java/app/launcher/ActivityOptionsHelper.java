package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** Options for starting activities from the launcher. */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    /** A reveal from the given view, or null without a view. */
    public static Bundle makeOptions(View source) {
        if (source == null) {
            return null;
        }
        return ActivityOptions.makeClipRevealAnimation(source, 0, 0, source.getWidth(), source.getHeight()).toBundle();
    }

    /** The launcher's default opening animation. */
    public static Bundle defaultOptions(Context context) {
        return ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    }
}
