package app.launcher

import android.content.SharedPreferences
import android.os.Build
import org.koin.core.context.GlobalContext

/**
 * Where a purchase was started from (UNKNOWN when not told), and the platform features the
 * launcher's colours depend on.
 */
enum class FeatureFlags {
    UNKNOWN;

    companion object {
        const val KEY_USE_MATERIAL_YOU_COLORS = "dralalio.launcher.key.USE_MATERIAL_YOU_COLORS"

        /** Wallpaper colours (and wallpaper ids) can be read: Android 8.1 and later. */
        @JvmStatic
        val wallpaperPaletteEnabled: Boolean
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

        /**
         * The Material You accent is used: Android 12 and later, unless switched off in the
         * settings (on by default).
         */
        @JvmStatic
        val materialYouEnabled: Boolean
            get() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return false
                val preferences = GlobalContext.getOrNull()?.getOrNull<SharedPreferences>() ?: return true
                return preferences.getBoolean(KEY_USE_MATERIAL_YOU_COLORS, true)
            }
    }
}
