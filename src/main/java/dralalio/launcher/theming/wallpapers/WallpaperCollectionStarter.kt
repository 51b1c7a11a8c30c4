package dralalio.launcher.theming.wallpapers

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the online wallpaper collection (from the home screen's settings or a command). */
fun WallpaperCollectionActivity.Companion.start(context: Context) {
    val intent = Intent(context, WallpaperCollectionActivity::class.java)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
