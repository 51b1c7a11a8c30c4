package app.launcher

import android.view.View

/** Draws attention to the view: it grows a little and settles back (a short pulse). */
fun View.highlight() {
    animate().cancel()
    animate().scaleX(1.15f).scaleY(1.15f).setDuration(150L).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
    }.start()
}
