package core

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Vertical flings on the home screen: down opens the search, up closes it.
 */
class HomeGestureDetector(context: Context, private val listener: Listener) {

    interface Listener {
        fun onSwipeDown()
        fun onSwipeUp()
    }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dy = e2.y - start.y
            if (abs(dy) < MIN_DISTANCE || abs(velocityY) < abs(velocityX)) return false
            if (dy > 0) listener.onSwipeDown() else listener.onSwipeUp()
            return true
        }
    })

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    private companion object {
        const val MIN_DISTANCE = 120f
    }
}
