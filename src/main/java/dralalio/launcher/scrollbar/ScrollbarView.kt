package dralalio.launcher.scrollbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The track of the app list's scrollbar: follows the list's scroll and moves the handle.
 */
class ScrollbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var list: RecyclerView? = null
    private var handle: ScrollbarHandle? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }

    fun attachTo(recyclerView: RecyclerView, handle: ScrollbarHandle) {
        list?.removeOnScrollListener(scrollListener)
        list = recyclerView
        this.handle = handle
        recyclerView.addOnScrollListener(scrollListener)
        update()
    }

    fun detach() {
        list?.removeOnScrollListener(scrollListener)
        list = null
        handle = null
    }

    /** Places the handle; hides it when the list does not scroll. */
    fun update() {
        val rv = list ?: return
        val h = handle ?: return
        val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
        if (range <= 0) {
            h.visibility = View.INVISIBLE
            return
        }
        h.visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
        h.setPosition(rv.computeVerticalScrollOffset().toFloat() / range, height)
    }
}
