package core

import android.view.View

/**
 * The scrim laid over the home screen while the search panel is open.
 */
class OverlayController {
    private var scrim: View? = null

    var isShowing = false
        private set

    fun attach(scrim: View) {
        this.scrim = scrim
        scrim.visibility = if (isShowing) View.VISIBLE else View.GONE
    }

    fun detach() {
        scrim = null
        isShowing = false
    }

    fun show() {
        isShowing = true
        scrim?.visibility = View.VISIBLE
    }

    fun hide() {
        isShowing = false
        scrim?.visibility = View.GONE
    }
}
