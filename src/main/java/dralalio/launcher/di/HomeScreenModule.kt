package dralalio.launcher.di

import app.launcher.ActivityHandle
import app.launcher.ConfigHandle
import app.launcher.IndexHandle
import app.launcher.PageHandle
import android.content.Context
import android.content.SharedPreferences
import app.launcher.DateTimeDisplay
import app.launcher.HomeScreenLifecycle
import app.launcher.IconPackPicker
import app.launcher.Lifecycle
import app.launcher.PackageSync
import app.launcher.Repository
import app.launcher.TimeFormatter
import app.launcher.UserRepository
import core.ActionDispatcher
import core.AppListController
import core.IconCache
import core.OverlayController
import core.SettingsStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

/** The launcher's own preferences file (the default shared preferences). */
private fun Context.launcherPrefs(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

val homeScreenModule = module {
    single { SettingsStore(androidContext().launcherPrefs()) }
    single { IconCache(androidContext()) }
    single { ActionDispatcher() }
    single { AppListController(androidContext(), get(), get(), get()) }
    // One per home screen: it holds that screen's scrim.
    factory { OverlayController() }

    single { HomeScreenLifecycle() } binds arrayOf(Lifecycle::class)
    single { DateTimeDisplay(androidContext(), get<HomeScreenLifecycle>(), get()) } binds arrayOf(TimeFormatter::class, Repository::class)

    single { IconPackPicker(androidContext(), get(), get(), get(), get()) }

    single { UserRepository(androidContext().launcherPrefs()) }
    single {
        PackageSync(
            get(), get(), get(), androidContext().packageManager, androidContext().launcherPrefs(), get(), getKoin()
        )
    }
    // The handles a cached session record holds; no job calls them.
    single<PageHandle> { object : PageHandle {} }
    single<IndexHandle> { object : IndexHandle {} }
    single<ActivityHandle> { object : ActivityHandle {} }
    single<ConfigHandle> { object : ConfigHandle {} }
}
