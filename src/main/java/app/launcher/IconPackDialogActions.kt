package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

// The icons and actions of the icon-pack dialogs (IconPackDialogs.kt).

internal fun headerIcon(drawableRes: Int, picker: IconPackPicker): Drawable? =
    ContextCompat.getDrawable(picker.context, drawableRes)

internal fun currentPackIcon(picker: IconPackPicker, pack: IconPack): Drawable? = picker.packIcon(pack)

internal fun missingIconsIcon(picker: IconPackPicker): Drawable? = headerIcon(dralalio.launcher.R.drawable.ic_pen_tool, picker)

/** Turns the icon assistant on and applies the current pack again, so missing icons are drawn. */
internal fun replaceMissingClick(picker: IconPackPicker, host: SettingsHost): () -> Unit = {
    picker.preferences.iconAssistantEnabled = true
    picker.applyPack(picker.currentPack(), host)
}

internal fun noneIcon(picker: IconPackPicker): Drawable? = picker.packIcon(null)

internal fun packIcon(picker: IconPackPicker, pack: IconPack): Drawable? = picker.packIcon(pack)

internal fun getMoreIcon(picker: IconPackPicker): Drawable? =
    ContextCompat.getDrawable(picker.context, android.R.drawable.ic_menu_search)

/** Searches the store for icon packs; the web store when no store app is there. */
internal fun getMoreClick(picker: IconPackPicker): () -> Unit = {
    val context = picker.context
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=icon%20pack&c=apps"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(market)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=icon%20pack&c=apps"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

internal fun editIndividuallyIcon(picker: IconPackPicker): Drawable? = headerIcon(dralalio.launcher.R.drawable.ic_pen_tool, picker)

internal fun editIndividuallyClick(picker: IconPackPicker, host: SettingsHost): () -> Unit = { host.openIconEditor() }

internal fun assistantIcon(picker: IconPackPicker): Drawable? =
    ContextCompat.getDrawable(picker.context, android.R.drawable.ic_menu_manage)

/** The switch's new state turns the assistant on or off; the current pack is applied again. */
internal fun assistantClick(picker: IconPackPicker, host: SettingsHost): (View) -> Unit = { view ->
    picker.preferences.iconAssistantEnabled =
        (view as? CompoundButton)?.isChecked ?: !picker.preferences.iconAssistantEnabled
    picker.applyPack(picker.currentPack(), host)
}

/** A pack (or None) chosen in the list is applied. */
internal fun packSelected(picker: IconPackPicker, selectedPackage: Ref.ObjectRef<String?>, host: SettingsHost): (Any?) -> Unit = { key ->
    if (key is IconPackPicker.ItemKey.Pack) {
        selectedPackage.element = key.pack?.packageName
        picker.applyPack(key.pack, host)
    }
}

internal fun targetPackIcon(packageName: String?, picker: IconPackPicker): Drawable? =
    picker.packIcon(packageName?.let { pkg -> picker.installedPacks().firstOrNull { it.packageName == pkg } })

internal fun progressContent(): (Context) -> View = { context -> ProgressBar(context).apply { isIndeterminate = true } }

internal fun reviewChangesAction(picker: IconPackPicker, host: SettingsHost): () -> Unit = { picker.showChanges() }
