package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which of the merged update actions runs
    public final int kind;
    public final Object target;
    public final Object source;

    public DrawableAnimatorUpdateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 redraws the indicator view's parent on each frame. Any other kind sets the
        // gradient radius from the animator held in source, which must produce Float values.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((View) ((IndicatorHolder) obj).indicator.indicatorView.getParent()).invalidate();
                return;
            default:
                ((GradientDrawable) obj).setGradientRadius(((Float) ((ValueAnimator) this.source).getAnimatedValue()).floatValue());
                return;
        }
    }
}
