/*
 * Suspends for 800 ms, then resets the given close-app animation view.
 */
package dralalio.launcher.ui

import kotlinx.coroutines.delay

suspend fun closeAfterDelay(animationView: CloseAppAnimationView) {
    // Cancellation during the wait throws here, so the reset is skipped.
    delay(800)
    animationView.reset()
}
