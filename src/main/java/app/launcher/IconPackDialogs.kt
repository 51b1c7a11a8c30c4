/*
 * Builds the setup lambdas for three icon-pack dialogs: a notice after icons were applied, the
 * pack chooser list, and a sticky progress dialog shown while the pack changes. Each function only
 * captures its arguments and returns a lambda for the caller to run on a MessageDialog or
 * ListDialog.Builder. Ref.ObjectRef parameters share state with the caller: the chooser reads the
 * selected package to check the None row and passes it to the selection handler, and the progress
 * dialog writes its config back out.
 */
package app.launcher

import app.launcher.IconPackPicker.ItemKey
import dralalio.launcher.R
import dralalio.launcher.dialog.ListDialog
import dralalio.launcher.dialog.MessageDialog
import kotlin.jvm.internal.Ref

/**
 * The plural form of the title follows appliedCount, which also fills in the number, so 1 and 5
 * can read differently.
 */
internal fun iconsAppliedDialog(
    picker: IconPackPicker,
    appliedCount: Int,
    host: SettingsHost
): (MessageDialog) -> Unit = { dialog ->
    dialog.icon(false, headerIcon(R.drawable.ic_pen_tool, picker))
    dialog.titleText(
        dialog.context.resources.getQuantityString(
            R.plurals.icon_assistant_icons_applied_title,
            appliedCount,
            appliedCount
        )
    )
    dialog.message(R.string.icon_assistant_icons_applied_message, false)
    dialog.tag("ICON_PACK")
    dialog.positiveButton(R.string.button_great, false, false, null)
    dialog.neutralButton(R.string.review_changes, reviewChangesAction(picker, host))
    dialog.config.sticky = true
}

internal fun iconPackListDialog(
    picker: IconPackPicker,
    currentPack: IconPack?,
    missingCount: Int,
    selectedPackage: Ref.ObjectRef<String?>,
    packs: List<IconPack>,
    host: SettingsHost
): (ListDialog.Builder) -> Unit = { builder ->
    builder.title(R.string.pref_icon_pack)
    val assistantEnabled = picker.preferences.iconAssistantEnabled
    if (currentPack != null) {
        // The current pack leads the list and is always checked; the loop below skips it, so it is
        // not listed twice.
        builder.radioItem(
            ItemKey.Pack(currentPack), 0, currentPack.label, 0,
            currentPackIcon(picker, currentPack), null, true
        )
        // With missing icons, the edit item sits next to the current pack and its summary counts
        // them, for example 3 missing icons.
        if (missingCount > 0) {
            val summary = builder.context.resources
                .getQuantityString(R.plurals.replace_missing_icons, missingCount, missingCount)
            builder.actionItem(
                ItemKey.EditIndividually, R.string.edit_icons_individually, null, 0, summary,
                missingIconsIcon(picker), replaceMissingClick(picker, host)
            )
        }
        builder.divider()
    }
    builder.radioItem(
        ItemKey.Pack(null), R.string.icon_pack_none, null, 0,
        noneIcon(picker), null, selectedPackage.element == null
    )
    if (currentPack == null) {
        // Without a current pack, the divider follows the None row, so a divider always closes the
        // top group.
        builder.divider()
    }
    for (pack in packs) {
        if (pack != currentPack) {
            builder.radioItem(
                ItemKey.Pack(pack), 0, pack.label, 0,
                packIcon(picker, pack), null, false
            )
        }
    }
    builder.actionItem(
        ItemKey.GetMore, R.string.dialog_title_get_more_icon_packs, null, 0, null,
        getMoreIcon(picker), getMoreClick(picker)
    )
    builder.divider()
    // Shown here only when it was not already offered together with the current pack.
    if (missingCount <= 0) {
        builder.actionItem(
            ItemKey.EditIndividually, R.string.edit_icons_individually, null, 0, null,
            editIndividuallyIcon(picker), editIndividuallyClick(picker, host)
        )
    }
    builder.switchItem(
        ItemKey.Assistant, R.string.icon_assistant, 0, null,
        assistantIcon(picker), assistantClick(picker, host), assistantEnabled
    )
    builder.onSelected = packSelected(picker, selectedPackage, host)
    builder.autoDismiss = true
}

/**
 * Only IA_AUTO_REPLACE_AND_RESTORE gets the optimizing title, and every other mode shows the
 * changing title. The header icon comes from the package name the store holds as selected.
 */
internal fun changingIconPackDialog(
    mode: IconAssistant.Mode,
    picker: IconPackPicker,
    dialogConfig: Ref.ObjectRef<DialogConfig?>
): (MessageDialog) -> Unit = { dialog ->
    dialog.title(
        if (mode == IconAssistant.Mode.IA_AUTO_REPLACE_AND_RESTORE) R.string.optimizing_icon_pack
        else R.string.changing_icon_pack
    )
    val packageName = picker.iconPackStore.selectedPackageName()
    dialog.icon(false, targetPackIcon(packageName, picker))
    dialog.tag("ICON_PACK")
    dialog.content(progressContent())
    dialog.config.sticky = true
    // Handed back to the caller so the dialog can be closed once the change is done.
    dialogConfig.element = dialog.config
}
