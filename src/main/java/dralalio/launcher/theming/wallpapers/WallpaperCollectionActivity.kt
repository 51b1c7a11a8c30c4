/*
 * Shows a list of wallpapers read from a JSON manifest fetched over HTTPS, lets the user apply the
 * wallpaper shown in the expanded image view, or opens the system wallpaper picker. onCreate binds
 * the views, attaches the adapter and then starts loadWallpapers, which fetches the manifest off
 * the main thread and either fills the adapter or finishes the activity. expandWallpaper hides
 * both buttons, turns off the back callback, restores the bar appearance saved in lightStatusBars
 * and animates the expanded view toward thumbnailView. System bars are hidden whenever the window
 * has focus and shown again when it loses it.
 */
package dralalio.launcher.theming.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.ui.BaseActivity
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.ServerConnectionException
import com.google.android.material.floatingactionbutton.FloatingActionButton
import common.ApiClient
import common.AppearanceSupport
import common.ExpandListener
import common.ExpandTarget
import common.SourceType
import common.ThumbnailBounds
import common.WindowInsetsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.Request
import org.koin.android.ext.android.inject

class WallpaperCollectionActivity : BaseActivity() {

    override val sourceType = SourceType.NIAGARA_WALLPAPERS

    val apiClient: ApiClient by inject()

    /**
     * getSystemService can return null, so every use goes through a safe call and does nothing
     * when the service is missing.
     */
    val wallpaperManager by lazy { getSystemService<WallpaperManager>() }

    lateinit var recyclerView: RecyclerView
    lateinit var wallpaperAdapter: WallpaperAdapter
    lateinit var progressBar: ContentLoadingProgressBar
    lateinit var rubberBandLayout: RubberBandLayout
    lateinit var headerTextView: TextView
    lateinit var smallFab: FloatingActionButton
    lateinit var largeFab: FloatingActionButton
    lateinit var systemBarsController: WindowInsetsControllerCompat

    /**
     * Nullable; expandWallpaper checks it and skips the animation when it is null.
     */
    var thumbnailView: ImageView? = null
    lateinit var expandedWallpaperView: ImageView
    var selectedWallpaper: WallpaperInfo? = null
    /**
     * Captured once in onCreate so expandWallpaper can put the bar appearance back after it has
     * been changed.
     */
    var lightStatusBars: Boolean = false
    lateinit var rootView: ViewGroup

    lateinit var manifestObserver: OnBackPressedCallback

    override fun findRootView(): ViewGroup = rootView

    /**
     * Only ServerConnectionException becomes a failed Result; any other exception thrown by
     * apiClient.fetch propagates out of this suspend function to the caller's coroutine.
     */
    suspend fun fetchManifest(): Result<WallpaperCollectionManifest> = try {
        Result.success(
            withContext(Dispatchers.IO) {
                apiClient.fetch(
                    Request.Builder()
                        .url(
                            HttpUrl.Builder()
                                .scheme("https")
                                .host("content.example")
                                .addPathSegment("manifest.json")
                                .build(),
                        )
                        .build(),
                    WallpaperCollectionManifest.serializer(),
                )
            },
        )
    } catch (e: ServerConnectionException) {
        Result.failure(e)
    }

    /**
     * Runs on the lifecycleScope's main dispatcher, so the view calls around the IO work stay on
     * the UI thread; the progress bar is hidden on both outcomes.
     */
    suspend fun loadWallpapers() {
        progressBar.show()

        fetchManifest()
            .onSuccess {
                // An empty wallpapers array just submits an empty list and leaves the activity
                // open.
                val items = it.wallpapers.map { info -> WallpaperAdapter.Item(info) }

                progressBar.hide()

                wallpaperAdapter.submitList(items)
            }
            .onFailure {
                progressBar.hide()

                // A failed fetch closes the screen instead of showing an empty or error state.
                finish()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme and overlay are applied before setContentView so the inflated layout resolves
        // its attributes from them; passing true lets the overlay replace values already set by
        // the base theme.
        setTheme(themeResolver.themeResId)
        theme.applyStyle(R.style.WallpapersThemeOverlay, true)

        setContentView(R.layout.wallpapers_activity)

        rootView = findViewById(R.id.root_view)

        // Content is drawn behind the system bars, and the padding is instead supplied by the
        // WindowInsetsHandler set on the root view below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        systemBarsController = WindowInsetsControllerCompat(window, window.decorView)

        // Infix and binds tighter than ==, so this masks the light-status-bar bit and compares it
        // with the flag: with the bit set the masked value equals the flag and the result is true,
        // provided AppearanceSupport.enabled is also true.
        lightStatusBars = AppearanceSupport.enabled &&
                window.decorView.systemUiVisibility and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ==
                SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        rubberBandLayout = findViewById(R.id.rubber_band_layout)
        headerTextView = findViewById(R.id.header_text_view)
        recyclerView = findViewById(R.id.recycler_view)
        progressBar = findViewById(R.id.progress_bar)
        expandedWallpaperView = findViewById(R.id.wallpaper_expanded)
        largeFab = findViewById(R.id.large_fab)
        smallFab = findViewById(R.id.small_fab)

        ViewCompat.setOnApplyWindowInsetsListener(findRootView(), WindowInsetsHandler(this))
        recyclerView.layoutManager = WallpaperLayoutManager(this, rubberBandLayout)
        wallpaperAdapter = WallpaperAdapter(this)
        recyclerView.adapter = wallpaperAdapter

        // Applies the wallpaper currently shown in the expanded view
        largeFab.setOnClickListener {
            // If the expanded view holds no drawable or a drawable that is not a BitmapDrawable,
            // the click does nothing.
            val bitmap = (expandedWallpaperView.drawable as? BitmapDrawable)?.bitmap
                ?: return@setOnClickListener

            // setBitmap runs on the IO dispatcher; runCatching absorbs any exception it throws, so
            // the button gives no feedback either way.
            lifecycleScope.launch(Dispatchers.IO) {
                runCatching { wallpaperManager?.setBitmap(bitmap) }
            }
        }

        // Opens the system wallpaper picker
        smallFab.setOnClickListener {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SET_WALLPAPER), null))
        }

        // Started after the adapter is attached so submitList has a target; the coroutine is
        // cancelled with the activity's lifecycle.
        lifecycleScope.launch {
            loadWallpapers()
        }

        // Enabled while a wallpaper is expanded: back then runs expandWallpaper instead of leaving.
        // That call disables this callback, so the next back press uses the default handling.
        manifestObserver = onBackPressedDispatcher.addCallback(this, false) { expandWallpaper() }
    }

    // Hides the action buttons and animates the expanded wallpaper back onto its thumbnail
    fun expandWallpaper() {
        largeFab.hide()
        smallFab.hide()

        manifestObserver.isEnabled = false

        // Both bars take the same stored value, so the navigation bar follows the status bar's
        // original light setting.
        systemBarsController.isAppearanceLightStatusBars = lightStatusBars
        systemBarsController.isAppearanceLightNavigationBars = lightStatusBars

        // Copied to a local so the null check smart-casts the mutable property.
        val thumbnail = thumbnailView
        if (thumbnail == null) {
            expandedWallpaperView.visibility = View.INVISIBLE
            return
        }

        expandedWallpaperView.run {
            // The first value supplies the target X and Y, the third the uniform scale, and the
            // second is handed to ExpandListener for the end of the animation.
            val (originScale, translationAmount, expandedScale) = ThumbnailBounds.compute(thumbnail, this)

            val animatorSet = AnimatorSet()
            // All four animators are joined with with, so position and scale change together over
            // the same 250 ms decelerating curve.
            animatorSet
                .play(ObjectAnimator.ofFloat(this, View.X, originScale.left))
                .with(ObjectAnimator.ofFloat(this, View.Y, originScale.top))
                .with(ObjectAnimator.ofFloat(this, View.SCALE_X, expandedScale))
                .with(ObjectAnimator.ofFloat(this, View.SCALE_Y, expandedScale))

            animatorSet.addListener(ExpandListener(this, translationAmount, ExpandTarget))
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.duration = 250
            animatorSet.start()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Bars are hidden while the window has focus and shown when it loses it, so they reappear
        // whenever another window is in front.
        if (hasFocus) {
            systemBarsController.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            systemBarsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    companion object
}
