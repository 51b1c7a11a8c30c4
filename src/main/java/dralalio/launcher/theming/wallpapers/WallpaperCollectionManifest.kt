package dralalio.launcher.theming.wallpapers

import kotlinx.serialization.Serializable

/** The content server's list of wallpapers (manifest.json). */
@Serializable
data class WallpaperCollectionManifest(val wallpapers: List<WallpaperInfo>)
