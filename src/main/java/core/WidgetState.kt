package core

import android.app.Activity
import android.content.Context

/**
 * The ids of the app widgets placed on the home screen, kept in the activity's preferences in
 * the order they show.
 */
class WidgetState(activity: Activity) {
    private val preferences = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val widgetIds: List<Int>
        get() = preferences.getString(KEY_IDS, null)
            ?.split(',')
            ?.mapNotNull { it.trim().toIntOrNull() }
            .orEmpty()

    fun add(appWidgetId: Int) {
        if (appWidgetId !in widgetIds) save(widgetIds + appWidgetId)
    }

    fun remove(appWidgetId: Int) = save(widgetIds - appWidgetId)

    private fun save(ids: List<Int>) {
        preferences.edit().putString(KEY_IDS, ids.joinToString(",")).apply()
    }

    companion object {
        const val PREFS_NAME = "home_widgets"
        const val KEY_IDS = "dralalio.launcher.key.HOME_WIDGET_IDS"
    }
}
