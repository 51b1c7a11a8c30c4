package app.launcher

import android.content.pm.PackageManager
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `iconpackinfo` command: the icon pack in use, its version, and the icon generation. */
class ShowIconPackInfoTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = resolve<IconPackState>()
        val pkg = state.iconPackPackage
        val text = if (pkg == null) {
            context.getString(R.string.icon_pack_system, state.generation)
        } else {
            val pm = context.packageManager
            try {
                val info = pm.getPackageInfo(pkg, 0)
                "${info.applicationInfo?.loadLabel(pm)} ($pkg ${info.versionName})\ngeneration ${state.generation}"
            } catch (e: PackageManager.NameNotFoundException) {
                context.getString(R.string.icon_pack_missing, pkg)
            }
        }
        show(R.string.dialog_icon_pack_title, text)
    }
}
