package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body of a typed command that runs as a coroutine in the home screen's scope: its work runs
 * off the main thread where it reads the system or the backend, and its result is shown in a
 * dialog or a toast.
 */
abstract class CommandTask(protected val dispatcher: CommandDispatcher) : suspend (CoroutineScope) -> Unit {
    protected val context: Context get() = dispatcher.activity as Context

    protected val preferences: SharedPreferences get() = dispatcher.sharedPreferences

    protected inline fun <reified T : Any> resolve(): T = dispatcher.debugHelper.get(T::class.java)

    /** Shows a read-out with a title (a string resource) and a text. */
    protected fun show(titleRes: Int, text: CharSequence) {
        dispatcher.debugHelper.showText(context.getText(titleRes), text)
    }

    protected fun toast(text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /** Runs [block] on the IO dispatcher; a failure is shown as the read-out instead. */
    protected suspend fun readOut(titleRes: Int, block: suspend () -> CharSequence) {
        val text = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: Exception) {
            context.getString(R.string.request_failed, e.toString())
        }
        show(titleRes, text)
    }
}
