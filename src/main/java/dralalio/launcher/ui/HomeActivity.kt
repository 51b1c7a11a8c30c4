package dralalio.launcher.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.UiScope
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.launcher.ChangelogPresenter
import app.launcher.ChangelogTitle
import app.launcher.CommandDispatcher
import app.launcher.DeepLinkHandler
import app.launcher.FeedScreen
import app.launcher.Dispatcher
import app.launcher.AgendaClockItem
import app.launcher.HomeListAdapter
import app.launcher.Navigator
import app.launcher.NotificationEvent
import app.launcher.NotificationEventListener
import app.launcher.PromotionRow
import app.launcher.Prompt
import app.launcher.PromptType
import app.launcher.PurchaseController
import app.launcher.SearchFabState
import app.launcher.SesameApi
import app.launcher.SesameIntegration
import app.launcher.TrackedEntry
import dralalio.launcher.notification.NotificationController
import dralalio.launcher.notification.NotificationPromptPresenter
import app.launcher.IconPackPicker
import app.launcher.IconPackState
import app.launcher.WidgetUpdate
import app.launcher.LazyRef
import app.launcher.MonitoringService
import app.launcher.Repository
import app.launcher.TimeFormatter
import app.launcher.SettingsHost
import app.launcher.WallpaperPalette
import app.launcher.WindowDecorationsManager
import app.launcher.PackageSync
import dralalio.launcher.R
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
import kotlinx.coroutines.launch
import np.dcc.protect.EntryPoint
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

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

    private lateinit var commandDispatcher: CommandDispatcher
    private lateinit var iconPackPicker: IconPackPicker
    private lateinit var monitoringService: MonitoringService
    private lateinit var clockView: TextView
    private lateinit var timeFormatter: TimeFormatter

    /** The clock text follows each time change while the screen shows. */
    private val clockListener = Repository.Listener { updateClock() }

    /**
     * With the search toolbar off, the search box shows only while the search is open, and the FAB
     * carries the search icon; with it on, the FAB shows the page's icon again.
     */
    private val searchFabListener = SearchFabState.Listener { state ->
        searchPanel.visibility = if (state.toolbarEnabled || isSearchOpen()) View.VISIBLE else View.GONE
        (state.fabIcon?.drawable ?: get<WindowDecorationsManager>().icon.value?.drawable)?.let(fab::setImageDrawable)
    }

    /** The icon-pack chooser's view of this screen: changed icons redraw the grid. */
    private val iconSettingsHost = object : SettingsHost {
        override fun onIconPackChanged() {
            iconCache.clear()
            refreshViews()
        }

        // The app to give another icon is picked from the grid, by searching it.
        override fun openIconEditor() = startSearch(null, false, null, false)
    }

    /** `refreshicons` and `ba` (which reads the apps again too) redraw the grid. */
    private val iconsListener: (Any?) -> Unit = { target ->
        if (target == WidgetUpdate.RefreshTarget.APP_ALL_PROPERTIES) appListController.reload()
        refreshViews()
    }

    /** The insets last applied; none until the window hands them over. */
    private var insetsState = WindowInsetsState(0, 0, 0, 0)

    /** Built on the first app link, with this screen's command dispatcher and coroutine scope. */
    private val deepLinkHandler: DeepLinkHandler by lazy {
        val dispatcherRef = object : LazyRef<CommandDispatcher> {
            override fun getValue(): CommandDispatcher = commandDispatcher
        }
        get<DeepLinkHandler> { parametersOf(lifecycleScope, dispatcherRef) }
    }

    private var isFirstLayout = false

    private lateinit var promptCards: LinearLayout
    private lateinit var cardRegistry: Dispatcher
    private val cardsListener = object : Dispatcher.Listener {
        override fun onEntryAdded(entry: TrackedEntry) = showCards()
        override fun onEntryRemoved(entry: TrackedEntry) = showCards()
    }

    /**
     * Evaluated once per instance. Samsung devices get blur only when it is unrestricted; the name
     * match ignores case.
     */
    private val supportsBlur =
        DeviceFeatures.isBlurAvailable && (DeviceFeatures.isBlurUnrestricted || !Build.MANUFACTURER.equals("samsung", ignoreCase = true))

    companion object {
        init {
            // Runs once when the class is initialized, before any instance exists: the entry of
            // the code-protection runtime for this class.
            EntryPoint.stub(22)
        }

        /** The path under which app links name their action: https://<host>/app-link/<action>. */
        const val APP_LINK_PATH = "app-link"
        const val ACTION_OPEN_LATEST_CHANGELOG = "dralalio.launcher.open_latest_changelog"
        private const val BLUR_RADIUS = 40
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsStore = get()
        iconCache = get()
        actionDispatcher = get()
        appListController = get()
        overlayController = get()
        lifecycle.addObserver(lifecycleObserver)

        setContentView(R.layout.activity_home)
        rootLayout = ActivityCompat.requireViewById<ViewGroup>(this, R.id.root_layout)
        backgroundTint = ActivityCompat.requireViewById<BackgroundTintView>(this, R.id.background_tint)
        startGuideline = ActivityCompat.requireViewById<Guideline>(this, R.id.guideline_start)
        endGuideline = ActivityCompat.requireViewById<Guideline>(this, R.id.guideline_end)
        bottomGuideline = ActivityCompat.requireViewById<Guideline>(this, R.id.guideline_bottom)
        widgetPanel = ActivityCompat.requireViewById<WidgetPanel>(this, R.id.widget_panel)
        scrimView = ActivityCompat.requireViewById<View>(this, R.id.scrim)
        searchPanel = ActivityCompat.requireViewById<SearchPanel>(this, R.id.search_panel)
        searchBox = ActivityCompat.requireViewById<SearchBox>(this, R.id.search_box)
        appGridView = ActivityCompat.requireViewById<AppGridView>(this, R.id.app_grid)
        appsScrollbar = ActivityCompat.requireViewById<ScrollbarView>(this, R.id.apps_scrollbar)
        scrollbarHandle = ActivityCompat.requireViewById<ScrollbarHandle>(this, R.id.scrollbar_handle)
        emptyStateView = ActivityCompat.requireViewById<View>(this, R.id.empty_state)
        fab = ActivityCompat.requireViewById<FloatingActionButton>(this, R.id.fab)
        clockView = ActivityCompat.requireViewById<TextView>(this, R.id.home_clock)
        promptCards = ActivityCompat.requireViewById<LinearLayout>(this, R.id.prompt_cards)
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.home_list).adapter = HomeListAdapter(Navigator(this).also { it.host = this },
            listOf(AgendaClockItem(true, true, false, ViewGroup.LayoutParams.WRAP_CONTENT, get(), this, get(), get(), get(), get())))
        // The card providers put their prompt cards in the registry as they come up.
        cardRegistry = get()
        cardRegistry.setListener(cardsListener)
        get<SesameIntegration>()
        // The purchase sheet opens on this screen's window.
        get<PurchaseController>().attachView(rootLayout)
        get<NotificationPromptPresenter>()
        showCards()
        // Made now, so the home screen's start starts its clock.
        timeFormatter = get()

        widgetManager = get()
        // The manager's own host when it is the launcher's; otherwise the one the container holds.
        widgetHost = widgetManager.appWidgetHost as? LauncherWidgetHost ?: get()
        commandDispatcher = CommandDispatcher(this)
        // Search asked for by a link opens here.
        get<ChangelogTitle>().attach(this)
        // The root page: the FAB follows its decorations.
        get<WindowDecorationsManager>().bindFab(fab, UiScope(this))
        get<ChangelogTitle>().push(get<FeedScreen>())
        get<SearchFabState>().let { it.listeners.add(searchFabListener); searchFabListener.onChanged(it) }
        // The chosen icon pack is in force before the first icons are made.
        iconPackPicker = get()
        monitoringService = get()
        monitoringService.addListener { output -> if (!isDestroyed) applyPalette(output as? WallpaperPalette.Output) }
        // From now on the stored app rows follow package changes.
        get<PackageSync>()
        monitor = DragMonitor(rootLayout, this)
        gestureDetector = HomeGestureDetector(this, this)
        overlayController.attach(scrimView)

        searchPanel.searchBox = searchBox
        searchBox.onQueryChanged = { refreshViews() }
        searchBox.setOnEditorActionListener { _, _, event ->
            // A secret command sent (by the action key, or Enter once pressed) runs without the
            // unknown-command dialog; otherwise Go starts the first app that matches.
            val first = appGridView.items.firstOrNull()
            if (event?.action != KeyEvent.ACTION_UP && !commandDispatcher.processCommand(searchBox.query, false) && first != null) {
                appListController.launch(first, null)
                closeSearch()
            }
            true
        }
        appGridView.controller = appListController
        // The grid's cells show notification dots, bound again as notifications change.
        appGridView.notifications = get<NotificationController>().also { it.bindView(appGridView) }
        appGridView.onAppClick = { item, cell ->
            appListController.launch(item, AppGridView.boundsOf(cell))
            if (isSearchOpen()) closeSearch()
        }
        appGridView.onAppLongClick = { item, cell -> monitor.startDrag(item, cell) }
        appsScrollbar.attachTo(appGridView, scrollbarHandle)
        fab.setOnClickListener {
            if (isSearchOpen()) closeSearch() else startSearch(null, false, null, false)
        }
        // A long press opens the icon-pack chooser.
        fab.setOnLongClickListener {
            iconPackPicker.show(iconSettingsHost)
            true
        }

        rootLayout.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        rootLayout.setOnApplyWindowInsetsListener { v, insets ->
            applyInsets(v, WindowInsetsState.of(insets))
            insets
        }
        rootLayout.addOnLayoutChangeListener(this)
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(this)
        settingsStore.registerListener(this)

        applyTheme()
        updateLayout()
        // The widget panel follows the placed widgets while this screen lives; each start puts them on it.
        widgetStateLazy.value.attach(widgetManager, widgetHost, widgetPanel)

        if (savedInstanceState == null) {
            routeIntent(intent)
        }
    }

    override fun isSearchOpen(): Boolean = searchPanel.isOpen

    override fun isDraggingEnabled(): Boolean = !isSearchOpen() && !monitor.isDragging

    /**
     * An app dropped on the FAB opens its details page; a drop anywhere else puts it back.
     */
    override fun handleDrop(result: DropResult) {
        val fabBounds = Rect()
        fab.getHitRect(fabBounds)
        if (fabBounds.contains(result.x.toInt(), result.y.toInt())) {
            appListController.showDetails(result.item, fabBounds)
        }
    }

    override fun getWidgetHost(): WidgetContainer = widgetPanel

    override fun getAppContainer(): ViewGroup = appGridView

    /**
     * Keeps the content inside the system bars: the guidelines take the side and bottom insets, the
     * widget panel the top one. Returns what is left over, which is nothing.
     */
    override fun applyInsets(
        v: View,
        insets: WindowInsetsState
    ): WindowInsetsState {
        insetsState = insets
        startGuideline.setGuidelineBegin(insets.left)
        endGuideline.setGuidelineEnd(insets.right)
        bottomGuideline.setGuidelineEnd(insets.bottom)
        widgetPanel.setPadding(widgetPanel.paddingLeft, insets.top, widgetPanel.paddingRight, widgetPanel.paddingBottom)
        return WindowInsetsState(0, 0, 0, 0)
    }

    private fun updateLayout() {
        appGridView.setColumnCount(settingsStore.columnCount)
        startGuideline.setGuidelineBegin(insetsState.left)
        endGuideline.setGuidelineEnd(insetsState.right)
        bottomGuideline.setGuidelineEnd(insetsState.bottom)
    }

    private fun setScrollbarVisible(visible: Boolean) {
        appsScrollbar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        scrollbarHandle.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) appsScrollbar.update()
    }

    /**
     * Starts an activity. One asked for by a link runs in its own task; an intent nothing answers
     * is reported instead of crashing the home screen.
     */
    private fun launchIntent(intent: Intent, isFromDeepLink: Boolean) {
        if (isFromDeepLink) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.home_no_activity, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onGlobalLayout() {
        if (!isFirstLayout) {
            isFirstLayout = true
            updateLayout()
        }
        setScrollbarVisible(appGridView.canScrollVertically(1) || appGridView.canScrollVertically(-1))
    }


    override fun startSearch(
        query: String?,
        select: Boolean,
        appSearchData: Bundle?,
        globalSearch: Boolean
    ) {
        searchPanel.visibility = View.VISIBLE
        searchPanel.open(query)
        if (select) searchBox.selectAll()
        overlayController.show()
        val imm = getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(searchBox, 0)
    }

    override fun getStatusBarHeight(): Int {
        if (insetsState.top > 0) return insetsState.top
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        applyTheme()
        updateLayout()
        refreshViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        setIntent(intent)
        routeIntent(intent)
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, ol: Int, ot: Int, or1: Int, ob: Int) {
        if (right - left != or1 - ol || bottom - top != ob - ot) {
            updateLayout()
        }
    }

    /**
     * Tints the wallpaper behind the home screen; where the device allows it and the setting is on,
     * the wallpaper is blurred as well.
     */
    private fun applyTheme() {
        val blur = supportsBlur && settingsStore.isBlurEnabled
        val palette = (monitoringService.palette as? WallpaperPalette.Output)?.colorPalette
        backgroundTint.tintColor = palette?.surfaceDim?.toArgb() ?: Color.BLACK
        palette?.let { fab.backgroundTintList = ColorStateList.valueOf(it.primary.toArgb()) }
        backgroundTint.tintStrength = if (blur) 0.2f else 0.35f
        if (blur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.setBackgroundBlurRadius(BLUR_RADIUS)
        }
    }

    /** The time and the date, in the locale's patterns; the glance tile's clock is bound again. */
    private fun updateClock() {
        clockView.text = getString(R.string.home_clock_text, timeFormatter.formattedTime, timeFormatter.formatCurrentDate())
        findViewById<RecyclerView>(R.id.home_list).adapter?.notifyDataSetChanged()
    }

    /** A new palette from the wallpaper colours the background tint and the FAB. */
    private fun applyPalette(output: WallpaperPalette.Output?) {
        if (output != null) applyTheme()
    }

    /** Shows the apps matching the typed text, or the empty state when none does. */
    private fun refreshViews() {
        val items = appListController.filter(searchBox.query)
        appGridView.submit(items)
        emptyStateView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        appGridView.visibility = if (items.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /** One card per entry of the registry: its icon and title, and the button that runs its action. */
    private fun showCards() {
        promptCards.removeAllViews()
        for (entry in cardRegistry.trackedEntries.filterIsInstance<TrackedEntry>()) {
            val row = when (val provider = entry.value) {
                is SesameApi -> provider.buildPromotionRow(entry.key as PromptType, PromotionRow.Builder(this))
                is NotificationEventListener -> provider.createPrompt(entry.key as NotificationEvent, Prompt.Callback(this))
                else -> continue
            }
            val title = TextView(this).apply {
                text = row.getTitle()
                setCompoundDrawablesRelativeWithIntrinsicBounds(row.iconRes, 0, 0, 0)
                compoundDrawablePadding = 24
            }
            val button = Button(this).apply { text = row.getButtonText(); setOnClickListener(row::onButtonClick) }
            promptCards.addView(LinearLayout(this).apply {
                gravity = android.view.Gravity.CENTER_VERTICAL
                addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(button)
            })
        }
    }

    fun getRootContainer(): ViewGroup = rootLayout
    override fun findRootView(): ViewGroup = rootLayout
    fun getRootLayout(): ViewGroup = rootLayout
    fun getSearchPanel(): SearchPanel = searchPanel
    fun getHomeOverlay(): OverlayController = overlayController

    override fun onResume() {
        super.onResume()
        appListController.reload()
        refreshViews()
        // The palette follows a wallpaper changed meanwhile.
        monitoringService.applyColors(false, false, null)
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch { activityStateCoroutine() }
    }

    override fun onStart() {
        super.onStart()
        get<NotificationController>().refresh()
        cardRegistry.refreshAll()
        widgetHost.startListening()
        // Now listening, the host gives each widget its real view in place of a placeholder.
        widgetStateLazy.value.reload()
        (timeFormatter as? Repository)?.addListener(clockListener)
        get<IconPackState>().listeners.add(iconsListener)
        updateClock()
    }

    override fun onStop() {
        super.onStop()
        (timeFormatter as? Repository)?.removeListener(clockListener)
        get<IconPackState>().listeners.remove(iconsListener)
        widgetHost.stopListening()
        if (isSearchOpen()) closeSearch()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rootLayout.requestApplyInsets()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        iconCache.clear()
        updateLayout()
        refreshViews()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) appsScrollbar.update()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        setScrollbarVisible(appGridView.canScrollVertically(1) || appGridView.canScrollVertically(-1))
    }

    override fun onDestroy() {
        settingsStore.unregisterListener(this)
        rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        rootLayout.removeOnLayoutChangeListener(this)
        appsScrollbar.detach()
        monitor.detach()
        overlayController.detach()
        if (widgetStateLazy.isInitialized()) widgetStateLazy.value.detach()
        lifecycle.removeObserver(lifecycleObserver)
        get<ChangelogTitle>().detach(this)
        get<SearchFabState>().listeners.remove(searchFabListener)
        super.onDestroy()
    }

    /** Starts this home screen again in a fresh task, then leaves the current one. */
    fun restartActivity() {
        val restart = ExitRequest {
            startActivity(
                Intent(this, HomeActivity::class.java)
                    .setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        FinishActivityAction(this).invoke(restart)
    }

    override fun onSwipeDown() {
        if (!isSearchOpen()) startSearch(null, false, null, false)
    }

    override fun onSwipeUp() {
        if (isSearchOpen()) closeSearch()
    }

    private fun closeSearch() {
        searchPanel.close()
        searchFabListener.onChanged(get())
        overlayController.hide()
        lifecycleScope.launch { hideKeyboard() }
    }

    /**
     * An app link goes to the deep-link handler, the changelog action opens the latest changelog,
     * and Home pressed while this screen shows closes the search, or opens it where the setting
     * asks for that.
     */
    private fun routeIntent(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_VIEW -> {
                val uri = intent.data ?: return
                val segments = uri.pathSegments
                if (segments.size >= 2 && segments[0] == APP_LINK_PATH) {
                    deepLinkHandler.handleUri(uri, segments[1])
                } else {
                    launchIntent(Intent(Intent.ACTION_VIEW, uri), true)
                }
            }
            ACTION_OPEN_LATEST_CHANGELOG -> {
                val presenter = get<ChangelogPresenter>()
                presenter.show(presenter.latest())
            }
            Intent.ACTION_MAIN -> if (intent.hasCategory(Intent.CATEGORY_HOME)) {
                if (isSearchOpen()) closeSearch()
                else if (hasWindowFocus() && get<SharedPreferences>().getBoolean("dralalio.launcher.key.PRESS_HOME_TO_SEARCH", false)) {
                    startSearch(null, false, null, false)
                }
            }
        }
    }

    private suspend fun activityStateCoroutine() {
        actionDispatcher.events.dispatch(false)
    }

    /**
     * Back closes the search; a printable key opens it with that character typed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isSearchOpen()) {
            closeSearch()
            return true
        }
        val ch = event?.unicodeChar ?: 0
        if (!isSearchOpen() && ch != 0 && !Character.isISOControl(ch) && event?.isCtrlPressed != true) {
            startSearch(String(Character.toChars(ch)), false, null, false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Ctrl+F and the search key open the search.
     */
    override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_F || keyCode == KeyEvent.KEYCODE_SEARCH) {
            startSearch(null, true, null, false)
            return true
        }
        return super.onKeyShortcut(keyCode, event)
    }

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
