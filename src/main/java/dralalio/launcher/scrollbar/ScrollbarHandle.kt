package dralalio.launcher.scrollbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The thumb of the app list's scrollbar; placed along its track by a fraction of the scroll.
 */
class ScrollbarHandle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Moves the thumb to the given fraction (0 top, 1 bottom) of a track of the given height. */
    fun setPosition(fraction: Float, trackHeight: Int) {
        translationY = fraction.coerceIn(0f, 1f) * (trackHeight - height).coerceAtLeast(0)
    }
}
