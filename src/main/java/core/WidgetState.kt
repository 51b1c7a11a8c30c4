package core

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.view.View
import android.widget.FrameLayout
import app.launcher.Gesture
import app.launcher.HolderHost
import app.launcher.Navigator
import app.launcher.WidgetHolder
import app.launcher.WidgetItem
import app.launcher.WidgetItemView
import dralalio.launcher.widget.WidgetManager
import org.koin.java.KoinJavaComponent.get

/**
 * Keeps a home screen's widget panel in step with the widgets the widget manager holds: puts a
 * view for each on the panel, and does it again whenever they change while it listens.
 */
class WidgetState(private val activity: Activity) : WidgetManager.Listener, HolderHost {
    private var manager: WidgetManager? = null
    private var host: AppWidgetHost? = null
    private var container: WidgetContainer? = null

    fun attach(manager: WidgetManager, host: AppWidgetHost, container: WidgetContainer) {
        this.manager?.removeListener(this)
        this.manager = manager
        this.host = host
        this.container = container
        manager.addListener(this)
        // The widget last focused is the one the resize commands act on.
        (container as? View)?.viewTreeObserver?.addOnGlobalFocusChangeListener { _, v ->
            (v as? WidgetItemView)?.widgetViewHolder?.widgetItem?.let { get<Gesture>(Gesture::class.java).widgetPanel.focusedItem = it }
        }
    }

    fun detach() {
        manager?.removeListener(this)
        manager = null
        host = null
        container = null
    }

    /** Puts each widget on the panel again, in a cell its holder fills once attached. */
    fun reload() {
        val manager = manager ?: return
        val container = container ?: return
        container.removeAllWidgets()
        for (item in manager.items) {
            val cell = FrameLayout(activity)
            val navigator = Navigator(activity).apply { provider = item.component.provider; user = item.component.user }
            WidgetHolder(this, cell, navigator).setWidgetItem(item)
            container.addWidget(cell)
        }
    }

    override fun onWidgetsChanged(changed: WidgetItem?) {
        activity.runOnUiThread { reload() }
    }
}
