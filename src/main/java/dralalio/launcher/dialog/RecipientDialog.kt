package dralalio.launcher.dialog

/** The dialog an account/recipient choice is made in. */
interface RecipientDialog {
    fun dismiss()
}
