package core

import android.content.Context
import android.graphics.drawable.Drawable
import app.launcher.AppEntry
import app.launcher.IconPreferences
import app.launcher.TintDrawableFactory

/**
 * Icons of the app entries, made once per key (the activity shown) and kept until cleared (an
 * icon pack or the icon style changed).
 */
class IconCache(private val context: Context) {
    private val icons = HashMap<Any, Drawable>()
    private var flat = false

    fun getIcon(entry: AppEntry, key: Any): Drawable = synchronized(icons) {
        // A style change makes the icons again; the flat style tints each one colour.
        if (flat != IconPreferences.useFlatIcons()) icons.clear().also { flat = !flat }
        icons.getOrPut(key) { entry.createIcon(context).let { if (flat) TintDrawableFactory(context).tint(context, it, entry, 0) else it } }
    }

    fun clear() = synchronized(icons) { icons.clear() }
}
