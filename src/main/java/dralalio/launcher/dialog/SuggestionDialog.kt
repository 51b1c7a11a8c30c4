package dralalio.launcher.dialog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The app's dialog manager (one for the app). It follows the resumed activity and shows each
 * dialog there as a real window; a dialog asked for while no activity is resumed waits for the
 * next one. A dialog is configured by a content function that gets the [LauncherDialog].
 */
class SuggestionDialog(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())
    private var resumed: WeakReference<Activity>? = (context as? Activity)?.let { WeakReference(it) }
    private val pending = ArrayDeque<LauncherDialog>()
    private val showing = mutableListOf<Pair<LauncherDialog, WeakReference<Activity>>>()

    /** Where dialog actions run: the main thread, for as long as the app lives. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate +
        CoroutineExceptionHandler { _, e -> Log.e(TAG, "dialog action failed", e) })

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
            while (pending.isNotEmpty() && resumed?.get() === activity) display(pending.removeFirst())
        }

        override fun onActivityPaused(activity: Activity) {
            if (resumed?.get() === activity) resumed = null
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (resumed?.get() === activity) resumed = null
            // Dialogs of a destroyed activity come back on the next one.
            for ((dialog, owner) in showing.toList()) {
                if (owner.get() === activity || owner.get() == null) {
                    showing.removeAll { it.first === dialog }
                    dialog.window = null
                    if (!activity.isChangingConfigurations) finish(dialog) else pending.addLast(dialog)
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    init {
        (context as? Application ?: context.applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(callbacks)
    }

    /** The activity dialogs show in now, or null. */
    val activity: Activity?
        get() = resumed?.get()?.takeUnless { it.isFinishing }

    private fun dialogContext(): Context = activity ?: appContext

    @Suppress("UNCHECKED_CAST")
    private fun <D : LauncherDialog> configure(dialog: D, tag: String?, content: Any?): D {
        dialog.configuring = true
        try {
            if (tag != null) dialog.tag(tag)
            when (content) {
                null -> Unit
                is Function1<*, *> -> (content as Function1<Any?, Any?>).invoke(dialog)
                else -> throw IllegalArgumentException("dialog content must be a function of the dialog: $content")
            }
        } finally {
            dialog.configuring = false
        }
        return dialog
    }

    /** Configures a dialog with [content] and shows it; returns it. */
    fun show(content: LauncherDialog.() -> Unit): LauncherDialog =
        configure(ListDialog.Builder(dialogContext(), this), null, content).also { display(it) }

    /** Shows a question dialog and waits for the answer: the chosen values, empty when closed. */
    suspend inline fun <reified T : Any> present(noinline content: (QuestionDialog<T>.Builder) -> Unit): List<T> =
        presentQuestion(T::class.javaObjectType == Int::class.javaObjectType, content)

    @PublishedApi
    internal suspend fun <T> presentQuestion(indexValues: Boolean, content: (QuestionDialog<T>.Builder) -> Unit): List<T> {
        val builder = QuestionDialog<T>(indexValues).Builder(dialogContext(), this)
        configure(builder, null, content)
        await(builder)
        return builder.answers()
    }

    /** Shows [dialog] and waits until it is closed; returns the button code it ended with. */
    suspend fun await(dialog: LauncherDialog): Int = suspendCancellableCoroutine { cont ->
        dialog.onFinished = { if (cont.isActive) cont.resume(it.resultCode) }
        cont.invokeOnCancellation { mainHandler.post { dialog.dismiss() } }
        display(dialog)
    }

    /** Puts [dialog] on screen in the resumed activity, or keeps it for the next one. */
    fun display(dialog: LauncherDialog) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { display(dialog) }
            return
        }
        if (dialog.finished || dialog.window != null) return
        val activity = activity
        if (activity == null) {
            if (dialog !in pending) pending.addLast(dialog)
            return
        }
        // A dialog with a tag takes the place of the one shown with the same tag.
        dialog.tag?.let { tag -> showing.filter { it.first.tag == tag }.forEach { it.first.dismiss() } }
        val window = dialog.build(activity)
        showing.add(dialog to WeakReference(activity))
        window.show()
        dialog.onShown()
    }

    /** The dialog has gone: tells its waiter and its dismiss listeners. */
    internal fun finish(dialog: LauncherDialog) {
        pending.remove(dialog)
        showing.removeAll { it.first === dialog }
        if (dialog.finished) return
        dialog.finished = true
        dialog.runDismissListeners()
        dialog.onFinished?.invoke(dialog)
    }

    companion object {
        private const val TAG = "SuggestionDialog"

        /** Shows a dialog configured by [content] (a function of the dialog) on [dialog]'s manager. */
        fun show(dialog: SuggestionDialog, tag: String?, content: Any, mask: Int) {
            val d = dialog.configure(ListDialog.Builder(dialog.dialogContext(), dialog), tag, content)
            dialog.display(d)
        }

        /** Shows a dialog and waits for it; returns the button code (DialogHost.POSITIVE...), 0 when closed otherwise. */
        suspend fun showDialog(dialogs: SuggestionDialog, content: (LauncherDialog) -> Unit): Int {
            val d = dialogs.configure(ListDialog.Builder(dialogs.dialogContext(), dialogs), null, content)
            return dialogs.await(d)
        }

        /** Shows a message and waits until it is closed; returns the button code. */
        suspend fun showMessage(dialogs: SuggestionDialog, content: (LauncherDialog) -> Unit): Int =
            showDialog(dialogs, content)
    }
}
