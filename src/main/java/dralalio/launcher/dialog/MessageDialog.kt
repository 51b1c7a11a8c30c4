package dralalio.launcher.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.launcher.DialogConfig

/** A message dialog: title, icon, body, up to three buttons and an optional content view. */
interface MessageDialog {
    val context: Context
    val config: DialogConfig

    fun setTitle(titleRes: Int)
    fun title(titleRes: Int)
    fun titleText(title: CharSequence?)
    fun icon(tinted: Boolean, icon: Drawable?)
    fun message(messageRes: Int, clickableLinks: Boolean)
    fun message(text: CharSequence?, clickableLinks: Boolean)
    fun tag(tag: String?)
    fun content(factory: (Context) -> View)

    /** A button in the next free place; [action] is a dialog action or null (just closes). */
    fun addButton(textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?)
    fun positiveButton(textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?)
    fun neutralButton(textRes: Int, action: Any?)

    /** A static call form; the trailing int mask of defaulted arguments is not needed. */
    companion object {
        fun showMessage(dialog: MessageDialog, text: CharSequence?, clickableLinks: Boolean, selectable: Boolean, mask: Int) =
            dialog.message(text, clickableLinks)
    }
}
