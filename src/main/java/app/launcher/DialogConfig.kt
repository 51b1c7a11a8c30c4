package app.launcher

import dralalio.launcher.dialog.LauncherDialog

/** Settings of one dialog that stay with it while shown; also closes it. */
class DialogConfig(private val dialog: LauncherDialog) {
    /** A sticky dialog is not closed by the back key or a touch outside, only by its buttons or [dismiss]. */
    var sticky: Boolean = false
        set(value) {
            field = value
            dialog.applyCancelable()
        }

    fun dismiss() = dialog.dismiss()
}
