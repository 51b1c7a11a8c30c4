package app.launcher

import android.view.View

/** A progress indicator panel shown while work runs. */
class ProgressPanel(val view: View) {
    fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
