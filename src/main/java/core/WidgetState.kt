package core

import android.app.Activity
import android.appwidget.AppWidgetHost
import app.launcher.WidgetItem
import dralalio.launcher.widget.WidgetManager

/**
 * Keeps a home screen's widget panel in step with the widgets the widget manager holds: puts a
 * view for each on the panel, and does it again whenever they change while it listens.
 */
class WidgetState(private val activity: Activity) : WidgetManager.Listener {
    private var manager: WidgetManager? = null
    private var host: AppWidgetHost? = null
    private var container: WidgetContainer? = null

    fun attach(manager: WidgetManager, host: AppWidgetHost, container: WidgetContainer) {
        this.manager?.removeListener(this)
        this.manager = manager
        this.host = host
        this.container = container
        manager.addListener(this)
    }

    fun detach() {
        manager?.removeListener(this)
        manager = null
        host = null
        container = null
    }

    /** Puts the widgets on the panel again; one whose provider is gone is left out. */
    fun reload() {
        val manager = manager ?: return
        val host = host ?: return
        val container = container ?: return
        container.removeAllWidgets()
        for (item in manager.items) {
            val info = manager.appWidgetManager.getAppWidgetInfo(item.appWidgetId) ?: continue
            container.addWidget(host.createView(activity, item.appWidgetId, info))
        }
    }

    override fun onWidgetsChanged(changed: WidgetItem?) {
        activity.runOnUiThread { reload() }
    }
}
