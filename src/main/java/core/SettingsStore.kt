package core

import android.content.SharedPreferences

/**
 * The home screen's settings, kept in the launcher's shared preferences.
 */
class SettingsStore(val preferences: SharedPreferences) {

    /** Columns of the app grid. */
    val columnCount: Int
        get() = preferences.getInt(KEY_COLUMN_COUNT, DEFAULT_COLUMN_COUNT).coerceIn(1, 8)

    /** Whether the home background is blurred where the device allows it. */
    val isBlurEnabled: Boolean
        get() = preferences.getBoolean(KEY_BLUR, true)

    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    companion object {
        const val KEY_COLUMN_COUNT = "dralalio.launcher.key.HOME_COLUMN_COUNT"
        const val KEY_BLUR = "dralalio.launcher.key.HOME_BLUR"
        const val DEFAULT_COLUMN_COUNT = 4
    }
}
