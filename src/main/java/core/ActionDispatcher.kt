package core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands the home screen's state changes to whoever collects them.
 */
class ActionDispatcher {

    /** Whether the home screen is in front: null before the first change. */
    class Events {
        private val state = MutableStateFlow<Boolean?>(null)
        val isInFront: StateFlow<Boolean?> get() = state

        suspend fun dispatch(inFront: Boolean) {
            state.emit(inFront)
        }
    }

    val events = Events()
}
