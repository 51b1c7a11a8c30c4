/*
 * Reads a token from a file in the app's files directory, decodes it with a secret built from
 * shared preferences, and reports the outcome as a Result: a missing file gives success with null,
 * while unreadable, unloadable or undecodable data gives a failure.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.util.DecException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

suspend fun loadUserSession(
    appContext: Context,
    prefsProvider: SharedPreferencesProvider
): Result<Any?> {
    val file = File(appContext.filesDir, "niagarald_data")
    val preferences: SharedPreferences = prefsProvider.getPreferences()

    // The decoding secret is built before the data file is looked at.
    val secret = SessionMode.Companion.DEFAULT.createSession(
        appContext,
        preferences
    )

    try {
        if (!file.exists()) {
            // A missing file counts as success, so callers must handle a null value separately
            // from a failure.
            return Result.success(null)
        }
        if (!file.canRead()) {
            return Result.failure(FileNotFoundException("Cannot read Niagarald user data"))
        }
    } catch (e: SecurityException) {
        // SecurityException from the file checks is returned rather than thrown.
        return Result.failure(e)
    }

    val token: String = try {
        ListFactory.readFile(file)
    } catch (e: IOException) {
        // The original IOException is kept as the cause.
        return Result.failure(IOException("Failed to read Niagarald user data", e))
    }

    val decoded = JwtDecoder.Companion.decode(token, secret)
    // A null result from decode becomes a DecException failure.
    return if (decoded == null) {
        Result.failure(DecException("Failed to decode JWT"))
    } else {
        Result.success(decoded)
    }
}
