package app.launcher

import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Watches the wallpaper and keeps the launcher's palette in step with it: a refresh extracts the
 * palette again (forced or only when the wallpaper changed) and tells the listeners.
 */
class MonitoringService(
    private val context: Context,
    private val preferences: SharedPreferences,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val listeners = mutableListOf<(Any?) -> Unit>()

    /** The last extracted palette, or null. */
    @Volatile
    var palette: Any? = null
        private set

    fun addListener(listener: (Any?) -> Unit) {
        listeners += listener
    }

    /** Extracts the palette again in the background; [onDone] then gets it. */
    fun refresh(force: Boolean, animate: Boolean, onDone: ((Any?) -> Unit)?) {
        scope.launch {
            val manager = WallpaperManager.getInstance(context)
            val colors = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                runCatching { manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM) }.getOrNull()
            } else {
                null
            }
            val result = try {
                WallpaperPalette(manager, force, colors, preferences, context).extractPalette()
            } catch (e: Exception) {
                Log.w("MonitoringService", "palette extraction failed", e)
                null
            }
            if (result != null) palette = result
            listeners.forEach { it(result) }
            onDone?.invoke(result)
        }
    }

    companion object {
        /** [refresh] with the decompiled callers' default-argument form. */
        fun refreshDefault(service: MonitoringService, force: Boolean, animate: Boolean, onDone: ((Any?) -> Unit)?, mask: Int) =
            service.refresh(force, animate, onDone)
    }
}
