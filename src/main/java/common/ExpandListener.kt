package common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends a collapse animation of [view] (which moved [translation] pixels) through [target]. */
class ExpandListener(
    private val view: View,
    val translation: Float,
    private val target: ExpandTarget,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        target.onCollapsed(view)
    }

    override fun onAnimationCancel(animation: Animator) {
        target.onCollapsed(view)
    }
}
