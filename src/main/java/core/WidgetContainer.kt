package core

import android.view.View

/**
 * Where the home screen's widget views are placed.
 */
interface WidgetContainer {
    val widgetCount: Int
    fun addWidget(view: View)
    fun removeAllWidgets()
}
