package dralalio.launcher.theming.wallpapers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.ui.RubberBandLayout

/**
 * Lays the wallpapers out in two columns; scrolling past either end pulls the rubber band layout,
 * which springs back when the scroll stops.
 */
class WallpaperLayoutManager(
    context: Context,
    private val rubberBandLayout: RubberBandLayout,
) : GridLayoutManager(context, 2) {

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        val overscroll = dy - scrolled
        if (overscroll != 0) {
            rubberBandLayout.pull(-overscroll.toFloat())
        }
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            rubberBandLayout.release()
        }
    }
}
