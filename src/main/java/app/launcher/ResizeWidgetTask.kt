package app.launcher

import dralalio.launcher.widget.WidgetManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The `resize.<w>.<h>` command's second step: the focused widget already has its new height, so
 * the widget manager saves the item and lays its view out again.
 */
class ResizeWidgetTask(
    private val widget: WidgetItem,
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = resolve<WidgetManager>()
        WidgetManager.resizeWithDefaults(manager, widget, widget.flags, widget.width, null, null, 50)
    }
}
