package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Hides the end icon once its fade-out ends. */
public final class HideAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;

    public HideAnimatorListener(ClearTextEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.textInputLayout.setEndIconVisible(false);
    }
}
