package app.launcher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Fades of views that a coroutine can wait for. */
object ViewAnimations {

    /** A started animation; [awaitEnd] suspends until it has finished. */
    class Running(private val animator: Animator) {
        suspend fun awaitEnd() {
            if (!animator.isRunning && !animator.isStarted) return
            suspendCancellableCoroutine { cont ->
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (cont.isActive) cont.resume(Unit)
                    }
                })
                cont.invokeOnCancellation { animator.cancel() }
            }
        }
    }

    fun fadeOut(view: View, duration: Long = 200L): Running =
        Running(ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).setDuration(duration).also { it.start() })

    fun fadeIn(view: View, duration: Long = 200L): Running {
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        return Running(ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 1f).setDuration(duration).also { it.start() })
    }
}
