package core

/**
 * A request to leave the home screen; completing it runs what was asked to follow, once.
 */
class ExitRequest(private val onComplete: () -> Unit) {
    var isCompleted = false
        private set

    fun complete() {
        if (!isCompleted) {
            isCompleted = true
            onComplete()
        }
    }
}
