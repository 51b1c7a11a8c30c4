package app.launcher

import android.content.Context
import android.content.SharedPreferences
import java.security.MessageDigest
import java.util.UUID

/**
 * How the stored account session is keyed. DEFAULT derives the per-install secret the account
 * token is signed with: a hash of the app's package and an install id kept in the preferences
 * (made once, on first use). The secret is only ever used to check a token; nothing here makes
 * a token.
 */
class SessionMode(val name: String) {

    fun createSession(context: Context, preferences: SharedPreferences): String {
        var installId = preferences.getString(KEY_INSTALL_ID, null)
        if (installId == null) {
            installId = UUID.randomUUID().toString()
            preferences.edit().putString(KEY_INSTALL_ID, installId).apply()
        }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$name:${context.packageName}:$installId".toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    companion object {
        const val KEY_INSTALL_ID = "dralalio.launcher.key.INSTALL_ID"
        val DEFAULT = SessionMode("default")
    }
}
