package common

import android.view.View

/** What becomes of an expanded image once it has shrunk back onto its thumbnail. */
object ExpandTarget {
    /** Hides the view and puts it back at its place and size, ready for the next expansion. */
    fun onCollapsed(view: View) {
        view.visibility = View.INVISIBLE
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
