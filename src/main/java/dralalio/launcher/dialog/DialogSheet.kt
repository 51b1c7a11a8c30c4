package dralalio.launcher.dialog

import android.content.Context
import app.launcher.PurchaseController
import org.koin.core.context.GlobalContext

/** A dialog sheet as the Sesame integration fills it. */
interface DialogSheet {
    fun setTitle(titleRes: Int)
    fun setCancelable(cancelable: Boolean)
    fun show()
    fun message(messageRes: Int, clickableLinks: Boolean)
    fun message(text: CharSequence?, clickableLinks: Boolean)
    fun addButton(textRes: Int, action: Any?)
    fun addButton(textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?)

    /** Offers Pro: a button that opens the purchase flow of [purchases]. */
    fun setAppOptions(purchases: PurchaseController, withPrice: Boolean)

    companion object Helpers {
        /** A new sheet of the app's dialog manager, shown by [show]. */
        operator fun invoke(context: Context): LauncherDialog =
            ListDialog.Builder(context, GlobalContext.get().get<SuggestionDialog>())

        fun setMessage(sheet: DialogSheet, text: CharSequence?, clickableLinks: Boolean, selectable: Boolean, mask: Int) =
            sheet.message(text, clickableLinks)

        fun setMessageRes(sheet: DialogSheet, textRes: Int, clickableLinks: Boolean, mask: Int) =
            sheet.message(textRes, clickableLinks)

        fun addButton(sheet: DialogSheet, textRes: Int, stayOpen: Boolean, highlighted: Boolean, action: Any?, mask: Int) =
            sheet.addButton(textRes, stayOpen, highlighted, action)
    }
}
