/*
 * Works out which background restrictions the app can still ask the user to lift, and shows a
 * dialog that offers the matching settings. showSuggestionDialog checks two things off the main
 * thread: whether battery optimization still applies to the app, and whether a
 * manufacturer-specific auto-start screen resolves on this device. It folds the two flags into a
 * Suggestion, which then picks the dialog's message tail and its positive button.
 * getAutoStartIntent is shared by that check and by openAutoStartSettings, and both open functions
 * launch their screens with the same flags, bounds and failure handling.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.StringRes
import dralalio.launcher.R
import dralalio.launcher.dialog.SuggestionDialog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BackgroundRestrictionHelper {

    /**
     * The four values cover every combination of the two booleans computed in
     * showSuggestionDialog.
     */
    enum class Suggestion {
        SUGGEST_DISABLE_BATTERY_OPTIMIZATION,
        SUGGEST_ENABLE_AUTO_START,
        SUGGEST_BOTH,
        SUGGEST_NONE,
    }

    /**
     * Matches on the manufacturer lowercased with Locale.ROOT, so "Xiaomi" matches "xiaomi"
     * whatever the device locale is. Any manufacturer not listed yields null. The returned intent
     * is not checked here; showSuggestionDialog checks it with resolveActivities before offering
     * it.
     */
    fun getAutoStartIntent(): Intent? {
        val intent = Intent()
        return when (Build.MANUFACTURER.lowercase(Locale.ROOT)) {
            "xiaomi" -> intent.apply {
                component = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            }
            "letv" -> intent.apply {
                component = ComponentName(
                    "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity"
                )
            }
            "oppo" -> intent.apply {
                component = ComponentName(
                    "com.coloros.safecenter",
                    "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                )
            }
            "vivo" -> intent.apply {
                component = ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            }
            "honor" -> intent.apply {
                component = ComponentName(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
            }
            else -> return null
        }
    }

    /**
     * Does nothing when getAutoStartIntent returns null, so the user gets no error for an unlisted
     * manufacturer.
     */
    fun openAutoStartSettings(context: Context, view: View?) {
        getAutoStartIntent()?.let { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            // sourceBounds stays null when no view is passed.
            intent.sourceBounds = view?.boundsOnScreen()
            // Options built from the view take priority, and the context-based options are used
            // only when forView returns null.
            val options = LaunchOptions.forView(view)
                ?: LaunchOptions.forContext(context)
            // The ActivityNotFoundException catch must stay ahead of the general Exception catch,
            // because the first matching clause wins and a missing screen should show an error
            // message rather than be reported as an exception.
            try {
                context.startActivity(intent, options)
            } catch (e: ActivityNotFoundException) {
                ErrorReporter.showError(context, R.string.error_app_not_available)
            } catch (e: Exception) {
                ErrorReporter.reportException(context, e)
            }
        }
    }

    /**
     * Always builds the intent from the platform settings action with no manufacturer check, so a
     * device without that screen is handled by the catch below.
     */
    fun openBatterySettings(context: Context, view: View?) {
        val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        intent.sourceBounds = view?.boundsOnScreen()
        val options = LaunchOptions.forView(view)
            ?: LaunchOptions.forContext(context)
        try {
            context.startActivity(intent, options)
        } catch (e: ActivityNotFoundException) {
            ErrorReporter.showError(context, R.string.error_app_not_available)
        } catch (e: Exception) {
            ErrorReporter.reportException(context, e)
        }
    }

    suspend fun showSuggestionDialog(
        context: Context,
        dialog: SuggestionDialog,
        @StringRes title: Int,
        @StringRes text: Int,
        dismissCallback: Provider<Unit>,
    ) {
        // Uses the lowercased manufacturer when it is in the known list and "general" otherwise,
        // e.g. "Samsung" gives "samsung" while any unlisted brand gives "general".
        val dontKillMyAppId = listOf(
            "huawei",
            "samsung",
            "oneplus",
            "xiaomi",
            "meizu",
            "asus",
            "wiko",
            "lenovo",
            "oppo",
            "nokia",
            "sony",
            "google",
            "htc"
        ).let { knownBrands ->
            val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
            if (manufacturer in knownBrands) manufacturer else "general"
        }

        // The same address feeds both the link in the message and the learn-more action.
        val dontKillMyAppUrl = "https://dontkillmyapp.com/$dontKillMyAppId"

        // The system-service and package-manager queries run on the IO dispatcher, and the when
        // result becomes the block's value.
        val suggestion = withContext(Dispatchers.IO) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val batteryOptimizationEnabled = BatteryOptimizationSupport.isAvailable &&
                    powerManager?.isBatteryOptimizationIgnored() == false

            // An unlisted manufacturer, an intent that resolves to no activity, and a thrown
            // exception all count as not available.
            val autoStartSettingsAvailable = getAutoStartIntent()?.let { intent ->
                try {
                    !context.packageManager.resolveActivities(intent).isEmpty()
                } catch (e: Exception) {
                    false
                }
            } ?: false

            // The checks run in order, so both flags true gives SUGGEST_BOTH, and only battery
            // optimization true gives SUGGEST_DISABLE_BATTERY_OPTIMIZATION.
            when {
                batteryOptimizationEnabled && autoStartSettingsAvailable -> Suggestion.SUGGEST_BOTH
                batteryOptimizationEnabled -> Suggestion.SUGGEST_DISABLE_BATTERY_OPTIMIZATION
                autoStartSettingsAvailable -> Suggestion.SUGGEST_ENABLE_AUTO_START
                else -> Suggestion.SUGGEST_NONE
            }
        }

        // The caller's text is always placed first. It is followed by either the auto-start text
        // plus the brand link, or the restart text when there is nothing to change.
        val message = SpannableStringBuilder().apply {
            append(context.getString(text))
            append(' ')
            if (suggestion != Suggestion.SUGGEST_NONE) {
                append(context.getString(R.string.dialog_notifications_broken_text_autostart_v2))
                append(' ')
                HtmlHelper.appendLink(context, this, dontKillMyAppUrl)
            } else {
                append(context.getString(R.string.dialog_notifications_broken_text_restart))
            }
        }

        dialog.show {
            title(title)
            contentMessage(message, true)

            // Only the two single-setting cases add the extra content layout. SUGGEST_BOTH offers
            // one generic change-settings button instead.
            when (suggestion) {
                Suggestion.SUGGEST_BOTH -> {
                    bulletPositiveButton(
                        R.string.button_change_settings,
                        action = ChangeSettingsAction(dialog, context),
                    )
                }
                Suggestion.SUGGEST_DISABLE_BATTERY_OPTIMIZATION -> {
                    contentLayout(R.layout.dialog_content_enable_setting, EnableSettingViewBinder)
                    bulletPositiveButton(
                        R.string.dialog_notifications_broken_button_battery,
                        action = DisableBatteryOptimizationAction(context),
                    )
                }
                Suggestion.SUGGEST_ENABLE_AUTO_START -> {
                    contentLayout(R.layout.dialog_content_enable_setting, EnableSettingViewBinder)
                    bulletPositiveButton(
                        R.string.dialog_notifications_broken_button_autostart,
                        action = EnableAutoStartAction(context),
                    )
                }
                Suggestion.SUGGEST_NONE -> {
                    bulletPositiveButton(
                        R.string.button_learn_more,
                        action = LearnMoreAction(context, dontKillMyAppUrl),
                    )
                }
            }

            // The dismiss callback is registered for every suggestion, not only for SUGGEST_NONE.
            onDismiss(DismissAction(dismissCallback))
        }
    }
}
