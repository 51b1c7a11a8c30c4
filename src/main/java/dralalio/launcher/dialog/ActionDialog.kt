package dralalio.launcher.dialog

/** The dialog a dialog action (suspend (dialog, view) function) is run with. */
interface ActionDialog {
    fun dismiss()
}
