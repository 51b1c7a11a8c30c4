package dralalio.launcher.theming.wallpapers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The wallpaper thumbnails of the collection screen. Tapping one expands it: the thumbnail shows
 * at once in the expanded view, the full image replaces it once downloaded, the apply buttons
 * appear and back collapses it again.
 */
class WallpaperAdapter(private val activity: WallpaperCollectionActivity) :
    ListAdapter<WallpaperAdapter.Item, WallpaperAdapter.ViewHolder>(DIFF) {

    /** One wallpaper in the list. */
    data class Item(val info: WallpaperInfo)

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        var boundUrl: String? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parent.resources.getDimensionPixelSize(R.dimen.wallpaper_thumbnail_height),
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            isClickable = true
        }
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = getItem(position).info
        val url = info.thumbnail ?: info.url
        holder.imageView.contentDescription = info.name
        holder.imageView.setOnClickListener { expand(holder.imageView, info) }
        if (holder.boundUrl == url && holder.imageView.drawable != null) return
        holder.boundUrl = url
        holder.imageView.setImageDrawable(null)
        activity.lifecycleScope.launch {
            val bitmap = download(url)
            if (holder.boundUrl == url && bitmap != null) holder.imageView.setImageBitmap(bitmap)
        }
    }

    /** Shows the tapped wallpaper over the list, with the buttons that apply it. */
    fun expand(thumbnail: ImageView, info: WallpaperInfo) {
        activity.thumbnailView = thumbnail
        activity.selectedWallpaper = info
        val expanded = activity.expandedWallpaperView
        expanded.animate().cancel()
        expanded.translationX = 0f
        expanded.translationY = 0f
        expanded.scaleX = 1f
        expanded.scaleY = 1f
        expanded.setImageDrawable(thumbnail.drawable)
        expanded.visibility = View.VISIBLE
        activity.largeFab.show()
        activity.smallFab.show()
        activity.systemBarsController.isAppearanceLightStatusBars = false
        activity.systemBarsController.isAppearanceLightNavigationBars = false
        activity.manifestObserver.isEnabled = true
        activity.lifecycleScope.launch {
            val bitmap = download(info.url)
            if (bitmap != null && activity.selectedWallpaper == info && expanded.visibility == View.VISIBLE) {
                expanded.setImageBitmap(bitmap)
            }
        }
    }

    /** The image at [url] (relative URLs are on the content host), or null when it cannot be had. */
    private suspend fun download(url: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching {
            val httpUrl = CONTENT_BASE.toHttpUrl().resolve(url) ?: return@runCatching null
            val bytes = activity.apiClient.fetchBytes(Request.Builder().url(httpUrl).build())
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.getOrNull()
    }

    companion object {
        private const val CONTENT_BASE = "https://content.example/"

        private val DIFF = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.info.url == newItem.info.url
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
