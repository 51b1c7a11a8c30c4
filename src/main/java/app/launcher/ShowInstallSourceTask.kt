package app.launcher

import android.os.Build
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `installsource` command (Android 11 and later): which app installed the launcher. */
class ShowInstallSourceTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        readOut(R.string.dialog_install_source_title) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return@readOut context.getText(R.string.error_not_supported)
            val info = context.packageManager.getInstallSourceInfo(context.packageName)
            "installing: ${info.installingPackageName}\ninitiating: ${info.initiatingPackageName}\noriginating: ${info.originatingPackageName}"
        }
    }
}
