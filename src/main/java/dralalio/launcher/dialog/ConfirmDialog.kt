package dralalio.launcher.dialog

/** A dialog that can be confirmed from outside, as its positive button would be. */
interface ConfirmDialog {
    fun onConfirm()
}
