package app.launcher

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.View
import dralalio.launcher.dialog.DialogType
import dralalio.launcher.ui.UiOptions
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
) : WallpaperHost {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val listeners = mutableListOf<(Any?) -> Unit>()

    /** The last extracted palette, or null. */
    @Volatile
    var palette: Any? = null
        private set

    fun addListener(listener: (Any?) -> Unit) {
        listeners += listener
    }

    /** Extracts the palette again in the background (from [colors], else the wallpaper's); the listeners then get it. */
    override fun applyColors(force: Boolean, isNight: Boolean, colors: WallpaperColors?) {
        scope.launch { loadColors(force, isNight, colors) }
    }

    override suspend fun loadColors(force: Boolean, isNight: Boolean, colors: WallpaperColors?) {
        val manager = WallpaperManager.getInstance(context)
        val read = colors ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            runCatching { manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM) }.getOrNull()
        } else {
            null
        }
        val result = try {
            WallpaperPalette(manager, force, read, preferences, context).extractPalette()
        } catch (e: Exception) {
            Log.w("MonitoringService", "palette extraction failed", e)
            null
        }
        if (result != null) palette = result
        listeners.forEach { it(result) }
    }

    // The window members of a host: this one has no window of its own.
    override fun addListener(listener: WallpaperHost.Listener) = Unit
    override fun attachView(view: View) = Unit
    override fun attachWindow(token: IBinder, point: Point) = Unit
    override fun detachWindow(token: IBinder) = Unit
    override fun getTitle(): CharSequence? = null
    override fun getPinned(): Boolean? = null
    override fun getSession(): Session? = null
    override fun getSettings() = HostSettings(true)
    override fun getSubtitle(): CharSequence? = null
    override fun getWidth() = 0
    override fun getHeight() = 0
    override fun getGravity() = 0
    override fun isSupported() = FeatureFlags.wallpaperPaletteEnabled
    override fun isSystem() = true
    override fun isTopLevel() = false
    override fun openDialog(type: DialogType) = Unit
    override suspend fun requestUpdate(type: DialogType, extra: UiOptions): Any? = null
    override fun setVisibleState(hidden: Boolean?) = Unit

    companion object {
        /** The typed command's call: WallpaperHost's own form, mask 6 keeping only [force]. */
        fun refreshDefault(service: MonitoringService, force: Boolean, isNight: Boolean, colors: WallpaperColors?, mask: Int) =
            WallpaperHost.WallpaperHostHelper.applyColors(service, force, isNight, colors, mask)
    }
}
