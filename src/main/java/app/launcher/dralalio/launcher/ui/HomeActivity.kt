package dralalio.launcher.ui

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Guideline
import dralalio.launcher.scrollbar.ScrollbarHandle
import dralalio.launcher.scrollbar.ScrollbarView
import dralalio.launcher.theming.BackgroundTintView
import dralalio.launcher.widget.LauncherWidgetHost
import dralalio.launcher.widget.WidgetManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import core.ActionDispatcher
import core.AppGridView
import core.AppListController
import core.DeviceFeatures
import core.DragMonitor
import core.DropResult
import core.ExitRequest
import core.HomeGestureDetector
import core.HomeLifecycleObserver
import core.IconCache
import core.LauncherHost
import core.OverlayController
import core.SearchBox
import core.SearchPanel
import core.SettingsStore
import core.WidgetContainer
import core.WidgetPanel
import core.WidgetState
import core.WindowInsetsState
import np.dcc.protect.EntryPoint

/**
 * The launcher's home screen.
 */
class HomeActivity : BaseActivity(), ViewTreeObserver.OnGlobalLayoutListener, LauncherHost,
    HomeGestureDetector.Listener,
    SharedPreferences.OnSharedPreferenceChangeListener, View.OnLayoutChangeListener {

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if read before it is
     * assigned.
     */
    lateinit var settingsStore: SettingsStore
    lateinit var iconCache: IconCache
    lateinit var actionDispatcher: ActionDispatcher
    lateinit var appListController: AppListController
    lateinit var overlayController: OverlayController

    private val lifecycleObserver = HomeLifecycleObserver()
    /**
     * Built on first access, not with the activity. NONE means no locking, so only one thread may
     * touch it.
     */
    private val widgetStateLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetState(this) }
    private lateinit var widgetManager: WidgetManager

    private lateinit var searchPanel: SearchPanel
    private lateinit var fab: FloatingActionButton
    private lateinit var appGridView: AppGridView
    private lateinit var monitor: DragMonitor
    private lateinit var scrollbarHandle: ScrollbarHandle
    private lateinit var appsScrollbar: ScrollbarView
    private lateinit var emptyStateView: View
    private lateinit var searchBox: SearchBox

    private lateinit var widgetPanel: WidgetPanel
    private lateinit var widgetHost: LauncherWidgetHost
    private lateinit var backgroundTint: BackgroundTintView
    private lateinit var scrimView: View
    private lateinit var gestureDetector: HomeGestureDetector
    private lateinit var startGuideline: Guideline
    private lateinit var endGuideline: Guideline
    private lateinit var bottomGuideline: Guideline
    private lateinit var rootLayout: ViewGroup

    private var isDrawerOpen = false

    private var isFirstLayout = false

    /**
     * Evaluated once per instance. Samsung devices get blur only when it is unrestricted; the name
     * match ignores case.
     */
    private val supportsBlur =
        DeviceFeatures.isBlurAvailable && (DeviceFeatures.isBlurUnrestricted || !Build.MANUFACTURER.equals("samsung", ignoreCase = true))

    companion object {
        init {
            // Runs once when the class is initialized, before any instance exists, so it comes
            // before every external method call.
            EntryPoint.stub(22)
        }
    }

    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun isSearchOpen(): Boolean

    override external fun isDraggingEnabled(): Boolean
    override external fun handleDrop(result: DropResult)
    override external fun getWidgetHost(): WidgetContainer
    override external fun getAppContainer(): ViewGroup

    override external fun applyInsets(
        v: View,
        insets: WindowInsetsState
    ): WindowInsetsState

    private external fun updateLayout()
    private external fun setScrollbarVisible(visible: Boolean)
    private external fun launchIntent(intent: Intent, isFromDeepLink: Boolean)

    override external fun onGlobalLayout()


    override external fun startSearch(
        query: String?,
        select: Boolean,
        appSearchData: Bundle?,
        globalSearch: Boolean
    )

    override external fun getStatusBarHeight(): Int

    override external fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?)

    override external fun onNewIntent(intent: Intent?)
    override external fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, ol: Int, ot: Int, or1: Int, ob: Int)
    private external fun applyTheme()
    private external fun reloadWidgets()
    private external fun refreshViews()
    external fun getRootContainer(): ViewGroup
    external fun getSearchPanel(): SearchPanel
    external fun getHomeOverlay(): OverlayController
    override external fun onResume()
    override external fun onPause()
    override external fun onStart()
    override external fun onStop()
    override external fun onAttachedToWindow()
    override external fun onConfigurationChanged(newConfig: Configuration)
    override external fun onWindowFocusChanged(hasFocus: Boolean)
    override external fun onEnterAnimationComplete()
    override external fun onDestroy()

    private suspend fun activityStateCoroutine() {
        actionDispatcher.events.dispatch(false)
    }

    override external fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    override external fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean

    // Only acts once the decor view is attached and has a window token.
    private suspend fun hideKeyboard() {
        // peekDecorView never creates the decor, so a call before the content view exists does
        // nothing.
        val windowToken = window.peekDecorView()?.windowToken
        if (windowToken != null) {
            keyboardController().hide(windowToken)
        }
    }

    /**
     * Completes the exit request, then finishes the activity.
     */
    private class FinishActivityAction(private val activity: HomeActivity) : (ExitRequest) -> Unit {
        override fun invoke(request: ExitRequest) {
            // The request is completed first. finish() only schedules destruction, so the activity
            // is still alive here.
            request.complete()
            activity.finish()
        }
    }

}
