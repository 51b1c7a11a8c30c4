package app.launcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import core.IconCache
import dralalio.launcher.R
import dralalio.launcher.dialog.MessageDialog
import dralalio.launcher.dialog.SuggestionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Chooses the icon pack: finds the installed packs by the intent filters icon packs declare,
 * shows the chooser, and switches the app icons to the chosen pack (or back to the apps' own).
 * The choice is kept in the preferences and applied again when the launcher starts.
 */
class IconPackPicker(
    val context: Context,
    state: IconPackState,
    private val dialogs: SuggestionDialog,
    private val iconCache: IconCache,
    private val launcherService: LauncherService
) {
    sealed class ItemKey {
        data class Pack(val pack: IconPack?) : ItemKey()
        object EditIndividually : ItemKey()
        object GetMore : ItemKey()
        object Assistant : ItemKey()
    }

    class Preferences(private val preferences: SharedPreferences) {
        var iconAssistantEnabled: Boolean
            get() = preferences.getBoolean(KEY_ICON_ASSISTANT, false)
            set(value) = preferences.edit().putBoolean(KEY_ICON_ASSISTANT, value).apply()
    }

    class IconPackStore(private val preferences: SharedPreferences) {
        fun selectedPackageName(): String? = preferences.getString(KEY_ICON_PACK, null)

        fun select(packageName: String?) = preferences.edit().putString(KEY_ICON_PACK, packageName).apply()
    }

    val preferences = Preferences(state.preferences)
    val iconPackStore = IconPackStore(state.preferences)

    /** Labels of the apps the icon assistant drew an icon for at the last change. */
    var lastAssisted: List<CharSequence> = emptyList()
        private set

    init {
        activate()
        // `refreshicons`, `ba` and `toggleiaautoreplace` load the pack again.
        state.listeners.add { activate(); iconCache.clear() }
    }

    /** The installed icon packs, by name. */
    fun installedPacks(): List<IconPack> {
        val pm = context.packageManager
        val seen = LinkedHashMap<String, IconPack>()
        for (action in ICON_PACK_ACTIONS) {
            for (info in pm.queryIntentActivities(Intent(action), 0)) {
                val pkg = info.activityInfo?.packageName ?: continue
                if (pkg !in seen) seen[pkg] = IconPack(pkg, info.activityInfo.applicationInfo.loadLabel(pm))
            }
        }
        return seen.values.sortedBy { it.label.toString().lowercase() }
    }

    /** The chosen pack while it is installed, else null. */
    fun currentPack(): IconPack? {
        val selected = iconPackStore.selectedPackageName() ?: return null
        return installedPacks().firstOrNull { it.packageName == selected }
    }

    /** Apps the current pack has no icon for. */
    fun missingCount(): Int {
        val provider = IconProviders.current() as? IconPackIconProvider ?: return 0
        return launcherService.activityListAll
            .map { it.componentName.packageName }
            .distinct()
            .count { !provider.hasIconFor(it) }
    }

    /** Shows the chooser. */
    fun show(host: SettingsHost) {
        val current = currentPack()
        val selected = Ref.ObjectRef<String?>().apply { element = current?.packageName }
        SuggestionDialog.show(
            dialogs, "ICON_PACK",
            iconPackListDialog(this, current, missingCount(), selected, installedPacks(), host), 0
        )
    }

    /**
     * Switches to the pack (null: the apps' own icons), showing the progress dialog meanwhile, then
     * the number of icons the assistant drew.
     */
    fun applyPack(pack: IconPack?, host: SettingsHost) {
        iconPackStore.select(pack?.packageName)
        val mode = if (pack == null) IconAssistant.Mode.IA_OFF else IconAssistant.modeOf(preferences.iconAssistantEnabled)
        val progress = Ref.ObjectRef<DialogConfig?>()
        SuggestionDialog.show(dialogs, "ICON_PACK", changingIconPackDialog(mode, this, progress), 0)
        dialogs.scope.launch {
            val provider = withContext(Dispatchers.IO) { loadProvider() }
            IconProviders.setCurrent(provider)
            iconCache.clear()
            // The icons are made again here, so the assistant's count is known before the dialog.
            val assisted = withContext(Dispatchers.IO) { countAssisted(provider) }
            lastAssisted = assisted
            progress.element?.dismiss()
            host.onIconPackChanged()
            if (mode == IconAssistant.Mode.IA_AUTO_REPLACE_AND_RESTORE && assisted.isNotEmpty()) {
                SuggestionDialog.show(dialogs, "ICON_PACK", iconsAppliedDialog(this@IconPackPicker, assisted.size, host), 0)
            }
        }
    }

    /** Shows which apps got an icon from the assistant at the last change. */
    fun showChanges() {
        val text = if (lastAssisted.isEmpty()) context.getText(R.string.icon_pack_changes_none)
        else lastAssisted.joinToString("\n")
        SuggestionDialog.show(dialogs, "ICON_PACK", { d: MessageDialog ->
            d.title(R.string.icon_pack_changes_title)
            d.message(text, false)
        }, 0)
    }

    fun packIcon(pack: IconPack?): Drawable? = try {
        if (pack == null) context.applicationInfo.loadIcon(context.packageManager)
        else context.packageManager.getApplicationIcon(pack.packageName)
    } catch (e: Exception) {
        null
    }

    /** Sets the provider of the stored choice, at once. */
    private fun activate() {
        IconProviders.setCurrent(loadProvider())
    }

    private fun loadProvider(): IconProvider? {
        val selected = iconPackStore.selectedPackageName() ?: return null
        val resources = IconPackResources.load(context, selected) ?: return null
        return IconPackIconProvider(resources, preferences.iconAssistantEnabled)
    }

    private fun countAssisted(provider: IconProvider?): List<CharSequence> {
        val pack = provider as? IconPackIconProvider ?: return emptyList()
        if (!pack.assistantEnabled) return emptyList()
        return launcherService.activityListAll
            .filter { !pack.hasIconFor(it.componentName.packageName) }
            .distinctBy { it.componentName.packageName }
            .filter { pack.getIcon(context, it.getIcon(0), AppKey(it.componentName.packageName, it.user), 0) != null }
            .map { it.label }
    }

    companion object {
        const val KEY_ICON_PACK = IconPackState.KEY_ICON_PACK
        const val KEY_ICON_ASSISTANT = "dralalio.launcher.key.ICON_ASSISTANT"

        /** The intent actions icon packs answer to (ADW, Nova, GO and the icon picker). */
        val ICON_PACK_ACTIONS = listOf(
            "org.adw.launcher.THEMES",
            "com.novalauncher.THEME",
            "com.gau.go.launcherex.theme",
            "org.adw.launcher.icons.ACTION_PICK_ICON"
        )
    }
}
