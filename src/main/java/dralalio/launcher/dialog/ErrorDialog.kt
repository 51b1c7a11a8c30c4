package dralalio.launcher.dialog

/** An error dialog: its setMessage names the title, helper.setText the body. */
interface ErrorDialog {
    fun setMessage(titleRes: Int)
    fun message(messageRes: Int, clickableLinks: Boolean)
    fun addButton(textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?)

    companion object helper {
        fun setText(dialog: ErrorDialog, textRes: Int, clickableLinks: Boolean, mask: Int) =
            dialog.message(textRes, clickableLinks)

        fun addButton(dialog: ErrorDialog, textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?, mask: Int) =
            dialog.addButton(textRes, stayOpen, highlighted, action)
    }
}
