package core

import android.content.Context
import android.graphics.drawable.Drawable
import app.launcher.AppEntry
import app.launcher.AppKey

/**
 * Icons of the app entries, made once per app and kept until cleared (an icon pack or the icon
 * style changed).
 */
class IconCache(private val context: Context) {
    private val icons = HashMap<AppKey, Drawable>()

    fun getIcon(entry: AppEntry): Drawable = synchronized(icons) {
        icons.getOrPut(entry.appKey) { entry.createIcon(context) }
    }

    fun clear() = synchronized(icons) { icons.clear() }
}
