/*
 * Shows or hides a clear-text end icon on a text field with animations, based on focus and whether
 * the field holds text. setUp builds the show set (scale and fade in) and the hide fade-out. It
 * must run before any animation call, because animateEndIcon uses both without null checks. Focus
 * and text changes feed animateEndIcon, while onEditTextAttached sets the starting visibility
 * without animation. Both focus listener getters return the same listener object.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import dralalio.launcher.R;

public final class ClearTextEndIconDelegate extends BaseEndIconDelegate {
    public ValueAnimator hideAnimator;
    public EditText editText;
    public final ClickHandler clickListener = new ClickHandler(8, this);
    public final EndIconFocusListener focusChangeListener = new EndIconFocusListener(this);
    public AnimatorSet showAnimatorSet;

    public ClearTextEndIconDelegate(com.google.android.material.textfield.EndCompoundLayout textInputLayout) {
        super(textInputLayout);
    }

    /**
     * When the icon already has the requested visibility, the animation is started and then ended
     * at once, so listeners see its final state without visible motion. For example, show=true
     * while visible starts and immediately ends the show set. A show request is ignored while the
     * show set is running, but a hide request always cancels the show set and restarts the
     * fade-out.
     */
    public final void animateEndIcon(boolean show) {
        boolean currentlyVisible = this.endLayout.isEndIconVisible();
        boolean needsSync = (show == currentlyVisible) ? true : false;
        if (show && !showAnimatorSet.isRunning()) {
            hideAnimator.cancel();
            showAnimatorSet.start();
            if (needsSync) {
                showAnimatorSet.end();
            }
        } else if (!show) {
            showAnimatorSet.cancel();
            hideAnimator.start();
            if (needsSync) {
                hideAnimator.end();
            }
        }
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusChangeListener;
    }

    /**
     * Gives true only when a field is attached, the field or the icon has focus, and the text has
     * at least one character; with no field it is false.
     */
    public final boolean isEditTextActive() {
        return this.editText != null
                && (this.editText.hasFocus() || this.endIconView.hasFocus())
                && this.editText.getText().length() > 0;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final int getEndIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getEndIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        // Focus changes animate only when suffix text is set; onTextChanged handles the case where
        // it is null.
        if (this.endLayout.suffixText == null) return;
        this.animateEndIcon(hasFocus);
    }

    @Override
    public final void onTextChanged() {
        if (this.endLayout.suffixText != null) return;
        this.animateEndIcon(this.isEditTextActive());
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, so a newly attached field starts in the right state without
        // playing an animation.
        this.textInputLayout.setEndIconVisible(this.isEditTextActive());
    }

    @Override
    public final void setUp() {
        // Scale-up runs from 0.8 to 1.0 over 150 ms while fade-in takes 100 ms, so the icon is
        // fully opaque before it finishes growing.
        ValueAnimator scaleUp = ValueAnimator.ofFloat(new float[]{0.8f, 1.0f});
        scaleUp.setInterpolator(AnimationInterpolators.SCALE_INTERPOLATOR);
        scaleUp.setDuration(150L);
        scaleUp.addUpdateListener(new ScaleUpdateListener(1, this));

        ValueAnimator fadeIn = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        fadeIn.setInterpolator(AnimationInterpolators.LINEAR_INTERPOLATOR);
        fadeIn.setDuration(100L);
        fadeIn.addUpdateListener(new AlphaUpdateListener(2, this));

        this.showAnimatorSet = new AnimatorSet();
        this.showAnimatorSet.playTogether(new Animator[]{scaleUp, fadeIn});
        this.showAnimatorSet.addListener(new ShowAnimatorListener(this));

        ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
        fadeOut.setInterpolator(AnimationInterpolators.LINEAR_INTERPOLATOR);
        fadeOut.setDuration(100L);
        fadeOut.addUpdateListener(new AlphaUpdateListener(2, this));
        this.hideAnimator = fadeOut;
        this.hideAnimator.addListener(new HideAnimatorListener(this));
    }

    @Override
    public final void onViewAttached() {
        // Posting defers the task until the field's message queue runs it; with no attached field,
        // nothing is scheduled.
        View view = this.editText;
        if (view != null) {
            view.post(new TaskRunnable2(5, this));
        }
    }
}
