package dralalio.launcher.dialog

import android.content.Context
import android.content.DialogInterface

/**
 * A question with single-choice answers of type [T]; the dialog ends with the chosen values
 * (empty when closed without a choice). [indexValues]: an item added without a value stands for its
 * position (T is Int).
 */
class QuestionDialog<T>(private val indexValues: Boolean) {

    inner class Builder(context: Context, manager: SuggestionDialog) : ListDialog.Builder(context, manager) {
        private var choices = 0

        fun setQuestion(question: CharSequence?) = setBody(question)

        /** One answer; choosing it ends the dialog with [value] (or its position). */
        fun setItem(text: CharSequence, value: T? = null) {
            val position = choices++
            val answer: Any? = value ?: if (indexValues) position else null
            items.add(Item(ItemKind.CHOICE, position, text, null, null, false, null, answer))
        }

        /** The positive button; with a [value], pressing it ends the dialog with that answer. */
        fun setButton(text: CharSequence, value: T?) =
            putButton(DialogInterface.BUTTON_POSITIVE, text, null, null, value = value, hasValue = value != null)

        /** The neutral button; with a [value], pressing it ends the dialog with that answer. */
        fun setCenterMessage(text: CharSequence, value: T?) =
            putButton(DialogInterface.BUTTON_NEUTRAL, text, null, null, value = value, hasValue = value != null)

        @Suppress("UNCHECKED_CAST")
        internal fun answers(): List<T> = answer.filterNotNull() as List<T>
    }
}
