package core

import android.view.View
import android.view.ViewGroup

/**
 * The home screen as its parts see it.
 */
interface LauncherHost {
    fun isSearchOpen(): Boolean
    fun isDraggingEnabled(): Boolean
    fun handleDrop(result: DropResult)
    fun getWidgetHost(): WidgetContainer
    fun getAppContainer(): ViewGroup
    fun applyInsets(v: View, insets: WindowInsetsState): WindowInsetsState
    fun getStatusBarHeight(): Int
}
