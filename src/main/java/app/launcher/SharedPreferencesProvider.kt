package app.launcher

import android.content.SharedPreferences

/** Hands out the app's SharedPreferences. */
fun interface SharedPreferencesProvider {
    fun getPreferences(): SharedPreferences
}
