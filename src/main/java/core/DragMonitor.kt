package core

import android.content.ClipData
import android.view.DragEvent
import android.view.View
import core.AppListController.AppItem

/**
 * Follows an app icon being dragged over the home screen and hands the drop to the host.
 */
class DragMonitor(private val root: View, private val host: LauncherHost) : View.OnDragListener {

    var draggedItem: AppItem? = null
        private set

    val isDragging: Boolean get() = draggedItem != null

    init {
        root.setOnDragListener(this)
    }

    /** Picks up the app shown by the given cell; false when dragging is not possible now. */
    fun startDrag(item: AppItem, cell: View): Boolean {
        if (!host.isDraggingEnabled()) return false
        draggedItem = item
        val data = ClipData.newPlainText(item.label, item.component.flattenToString())
        @Suppress("DEPRECATION")
        val started = cell.startDrag(data, View.DragShadowBuilder(cell), item, 0)
        if (!started) draggedItem = null
        return started
    }

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val item = draggedItem ?: (event.localState as? AppItem) ?: return false
        when (event.action) {
            DragEvent.ACTION_DROP -> {
                draggedItem = null
                host.handleDrop(DropResult(item, event.x, event.y))
            }
            DragEvent.ACTION_DRAG_ENDED -> draggedItem = null
        }
        return true
    }

    fun detach() {
        root.setOnDragListener(null)
        draggedItem = null
    }
}
