package core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The panel holding the search box. Open while the user searches: the box has the focus and the
 * typed text filters the apps.
 */
class SearchPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var searchBox: SearchBox? = null

    var isOpen = false
        private set

    /** Opens the panel with the given text in the box (null keeps what is there). */
    fun open(query: String?) {
        isOpen = true
        val box = searchBox ?: return
        if (query != null) {
            box.setText(query)
            box.setSelection(query.length)
        }
        box.requestFocus()
    }

    /** Closes the panel and empties the box. */
    fun close() {
        isOpen = false
        val box = searchBox ?: return
        box.setText("")
        box.clearFocus()
    }
}
