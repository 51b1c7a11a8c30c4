package app.launcher;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** The view being revealed and the fade animation running on it (read by ViewRevealAnimator). */
public final class Holder {
    public View view;
    public Animation animator;

    public Holder(View view) {
        this.view = view;
    }

    /** A running fade of the view. */
    public static final class Animation {
        public final ViewPropertyAnimatorCompat animator;

        public Animation(ViewPropertyAnimatorCompat animator) {
            this.animator = animator;
        }

        /** Detaches the given listener (null detaches the current one) from the animation. */
        public void cancel(ViewPropertyAnimatorListener listener) {
            animator.setListener(listener);
        }
    }
}
