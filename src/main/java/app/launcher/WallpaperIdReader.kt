package app.launcher

import android.app.WallpaperManager
import android.os.Build

/** Reads the id of the system wallpaper, which changes each time a wallpaper is set. */
object WallpaperIdReader {
    fun read(wallpaperManager: WallpaperManager): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.getWallpaperId(WallpaperManager.FLAG_SYSTEM)
        } else {
            WallpaperPalette.UNSET_WALLPAPER_ID
        }
}
