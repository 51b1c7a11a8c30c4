package app.launcher

import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `toggleiaautoreplace` command: switches the automatic replacement of icons by the icon pack's adaptive ones. */
class ToggleIaAutoReplaceTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = !preferences.getBoolean(KEY, false)
        preferences.edit().putBoolean(KEY, enabled).apply()
        resolve<IconPackState>().refresh(enabled)
        toast(context.getText(if (enabled) R.string.state_enabled else R.string.state_disabled))
    }

    companion object {
        const val KEY = IconPackPicker.KEY_ICON_ASSISTANT
    }
}
