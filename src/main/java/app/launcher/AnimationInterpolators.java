package app.launcher;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/** The interpolators of the end icon animations (Material's AnimationUtils). */
public final class AnimationInterpolators {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator SCALE_INTERPOLATOR = new OvershootInterpolator();

    private AnimationInterpolators() {
    }
}
