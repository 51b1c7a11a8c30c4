/*
 * Runs one of two per-frame actions on each animation update, chosen by kind. The target, and for
 * one action the source animator, are fixed when the listener is built.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which of the merged update actions runs
    public final int kind;
    public final Object target;
    public final Object source;

    public DrawableAnimatorUpdateListener(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ((View) ((IndicatorHolder) this.target).indicator.indicatorView.getParent()).invalidate();
                return;
            default:
                ((GradientDrawable) this.target).setGradientRadius(((Float) ((ValueAnimator) this.source).getAnimatedValue()).floatValue());
                return;
        }
    }
}
