package dralalio.launcher.dialog

/** A "what's new" dialog: title, message, a large icon and learn-more / dismiss buttons. */
interface LearnMoreDialog {
    fun setTitle(titleRes: Int)
    fun setTitle(title: CharSequence?)
    fun message(messageRes: Int, clickableLinks: Boolean)
    fun message(text: CharSequence?, clickableLinks: Boolean)

    /** Shows [iconRes] tinted with the colour [iconTint] (0: untinted) at [iconSize] dp (0: as the title icon). */
    fun setContent(iconRes: Int, iconTint: Int, cancelable: Boolean, iconSize: Int)
    fun addButton(textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?)
    fun setNegativeButton(textRes: Int, action: Any?)

    companion object {
        fun setMessage(dialog: LearnMoreDialog, message: CharSequence?, clickableLinks: Boolean, mask: Int) =
            dialog.message(message, clickableLinks)

        fun setMessage(dialog: LearnMoreDialog, messageRes: Int, clickableLinks: Boolean, mask: Int) =
            dialog.message(messageRes, clickableLinks)

        fun addButton(dialog: LearnMoreDialog, textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?, mask: Int) =
            dialog.addButton(textRes, stayOpen, highlighted, action)
    }
}
