package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** The start animation of an activity launched from the home screen. */
public final class LaunchOptions {
    private LaunchOptions() {
    }

    /** A reveal from the tapped view, or null without a laid-out view. */
    public static Bundle forView(View view) {
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    /** The default window animation. */
    public static Bundle forContext(Context context) {
        return ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    }
}
