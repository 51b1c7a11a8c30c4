package dralalio.launcher.dialog

import android.content.Context
import android.graphics.drawable.Drawable

/** A dialog of list items: radio choices, actions, switches and dividers. */
class ListDialog private constructor() {

    /**
     * Fills the list. Item clicks are dialog actions (run with the dialog and the item's view; a
     * switch's view tells its new state). Choosing a radio item calls [onSelected] with its key,
     * then closes the dialog when [autoDismiss].
     */
    open class Builder(context: Context, manager: SuggestionDialog) : LauncherDialog(context, manager) {
        var onSelected: ((Any?) -> Unit)? = null
        var autoDismiss = false

        private fun text(res: Int, text: CharSequence?): CharSequence? =
            text ?: if (res != 0) context.getText(res) else null

        fun radioItem(
            key: Any?, titleRes: Int, title: CharSequence?, summaryRes: Int,
            icon: Drawable?, summary: CharSequence?, checked: Boolean,
        ) {
            items.add(Item(ItemKind.RADIO, key, text(titleRes, title), text(summaryRes, summary), icon, checked, null))
        }

        fun actionItem(
            key: Any?, titleRes: Int, title: CharSequence?, summaryRes: Int,
            summary: CharSequence?, icon: Drawable?, click: Any?,
        ) {
            items.add(Item(ItemKind.ACTION, key, text(titleRes, title), text(summaryRes, summary), icon, false, click))
        }

        fun switchItem(
            key: Any?, titleRes: Int, summaryRes: Int, summary: CharSequence?,
            icon: Drawable?, click: Any?, checked: Boolean,
        ) {
            items.add(Item(ItemKind.SWITCH, key, text(titleRes, null), text(summaryRes, summary), icon, checked, click))
        }

        fun divider() {
            items.add(Item(ItemKind.DIVIDER, null, null, null, null, false, null))
        }

        override fun onItemClicked(item: Item, view: android.view.View) {
            if (item.kind != ItemKind.RADIO) return super.onItemClicked(item, view)
            // One choice at a time: the other radio items are unchecked.
            (view.parent as? android.view.ViewGroup)?.let { list ->
                for (i in 0 until list.childCount) {
                    val other = list.getChildAt(i)
                    if (other !== view && other is android.widget.RadioButton) other.isChecked = false
                }
            }
            answer = listOf(item.key)
            onSelected?.invoke(item.key)
            if (autoDismiss) dismiss()
        }
    }
}
