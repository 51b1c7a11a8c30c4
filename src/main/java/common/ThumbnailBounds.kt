package common

import android.graphics.RectF
import android.view.View
import kotlin.math.hypot
import kotlin.math.max

/**
 * Where an expanded view has to be put and scaled (around its centre) to cover a thumbnail:
 * [rect] holds the view's x and y for that, [scale] its scale, and [translation] how far its centre
 * moves.
 */
data class ThumbnailBounds(val rect: RectF, val translation: Float, val scale: Float) {
    companion object {
        fun compute(thumbnail: View, expanded: View): ThumbnailBounds {
            val thumb = IntArray(2).also { thumbnail.getLocationInWindow(it) }
            val parent = IntArray(2)
            (expanded.parent as? View)?.getLocationInWindow(parent)
            val width = max(expanded.width, 1).toFloat()
            val height = max(expanded.height, 1).toFloat()
            val scale = max(thumbnail.width / width, thumbnail.height / height)
            val centerX = thumb[0] - parent[0] + thumbnail.width / 2f
            val centerY = thumb[1] - parent[1] + thumbnail.height / 2f
            val left = centerX - width / 2f
            val top = centerY - height / 2f
            val rect = RectF(left, top, left + width, top + height)
            val translation = hypot(left - expanded.left, top - expanded.top)
            return ThumbnailBounds(rect, translation, scale)
        }
    }
}
