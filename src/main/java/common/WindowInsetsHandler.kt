package common

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity

/**
 * Keeps the wallpaper screen's content clear of the system bars: the header goes below the status
 * bar, the list ends above the navigation bar and the buttons stay above it.
 */
class WindowInsetsHandler(private val activity: WallpaperCollectionActivity) : OnApplyWindowInsetsListener {
    private var baseHeaderTop = -1
    private var baseListBottom = -1

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val header = activity.headerTextView
        val list = activity.recyclerView
        if (baseHeaderTop < 0) baseHeaderTop = header.paddingTop
        if (baseListBottom < 0) baseListBottom = list.paddingBottom
        header.setPadding(header.paddingLeft, baseHeaderTop + insets.systemWindowInsetTop, header.paddingRight, header.paddingBottom)
        list.clipToPadding = false
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, baseListBottom + insets.systemWindowInsetBottom)
        for (fab in listOf(activity.largeFab, activity.smallFab)) {
            fab.translationY = -insets.systemWindowInsetBottom.toFloat()
        }
        return insets
    }
}
