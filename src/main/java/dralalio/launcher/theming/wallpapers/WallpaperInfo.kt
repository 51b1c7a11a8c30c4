package dralalio.launcher.theming.wallpapers

import kotlinx.serialization.Serializable

/** One wallpaper of the online collection: its name, image and thumbnail URLs, and author. */
@Serializable
data class WallpaperInfo(
    val name: String,
    val url: String,
    val thumbnail: String? = null,
    val author: String? = null,
)
