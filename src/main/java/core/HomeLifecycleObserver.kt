package core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.launcher.HomeScreenLifecycle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Follows the home screen's lifecycle: whether it is started and in front, and tells the home
 * screen's Lifecycle listeners (the clock) when it starts and stops.
 */
class HomeLifecycleObserver : DefaultLifecycleObserver, KoinComponent {
    private val homeScreen: HomeScreenLifecycle by inject()

    var isStarted = false
        private set
    var isResumed = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        homeScreen.dispatchStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        homeScreen.dispatchStop()
    }
}
