package core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the home screen's lifecycle: whether it is started and in front, and how often it came
 * back to the front.
 */
class HomeLifecycleObserver : DefaultLifecycleObserver {
    var isStarted = false
        private set
    var isResumed = false
        private set
    var resumeCount = 0
        private set

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
        resumeCount++
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
    }
}
