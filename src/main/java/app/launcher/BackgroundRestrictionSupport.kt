package app.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.os.Build
import android.os.PowerManager
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import dralalio.launcher.R
import dralalio.launcher.dialog.DialogSheet
import org.koin.core.context.GlobalContext

/** Battery-optimisation settings exist from Android 6. */
object BatteryOptimizationSupport {
    val isAvailable: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/** The view's bounds in screen coordinates. */
fun View.boundsOnScreen(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

/** Whether battery optimisation is off for this app (the app is the Koin android context's). */
fun PowerManager.isBatteryOptimizationIgnored(): Boolean {
    val context = GlobalContext.get().get<Context>()
    return isIgnoringBatteryOptimizations(context.packageName)
}

/** The activities that can handle the intent. */
fun PackageManager.resolveActivities(intent: Intent): List<ResolveInfo> = queryIntentActivities(intent, 0)

// The dialog contents the advice dialog is built with.

/** Fills the setting hint of dialog_content_enable_setting with the app's name. */
object EnableSettingViewBinder : (View) -> Unit {
    override fun invoke(view: View) {
        val hint = view.findViewById<TextView>(R.id.enable_setting_hint) ?: return
        val context = view.context
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        hint.text = context.getString(R.string.dialog_enable_setting_hint, appName)
    }
}

/** Opens the battery-optimisation settings. */
class DisableBatteryOptimizationAction(private val context: Context) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(dialog: Any?, view: Any?, continuation: Any?): Any? {
        BackgroundRestrictionHelper.openBatterySettings(context, view as? View)
        return Unit
    }
}

/** Opens the manufacturer's auto-start settings. */
class EnableAutoStartAction(private val context: Context) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(dialog: Any?, view: Any?, continuation: Any?): Any? {
        BackgroundRestrictionHelper.openAutoStartSettings(context, view as? View)
        return Unit
    }
}

/** Offers both settings in a follow-up dialog: battery optimisation and auto-start. */
class ChangeSettingsAction(private val dialog: Any?, private val context: Context) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(dialog: Any?, view: Any?, continuation: Any?): Any? {
        val sheet = DialogSheet(context)
        sheet.setTitle(R.string.button_change_settings)
        sheet.contentLayout(R.layout.dialog_content_enable_setting, EnableSettingViewBinder)
        sheet.bulletPositiveButton(R.string.dialog_notifications_broken_button_battery, DisableBatteryOptimizationAction(context))
        sheet.addButton(R.string.dialog_notifications_broken_button_autostart, EnableAutoStartAction(context))
        sheet.show()
        return Unit
    }
}

/** Runs the caller's callback when the dialog goes away. */
class DismissAction(private val callback: Provider<Unit>) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
