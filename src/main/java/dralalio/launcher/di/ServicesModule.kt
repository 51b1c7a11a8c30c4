package dralalio.launcher.di

import app.launcher.Credentials
import app.launcher.Pager
import app.launcher.Router
import android.content.Context
import android.content.SharedPreferences
import app.launcher.AppSettings
import app.launcher.ChangelogNotifier
import app.launcher.ChangelogNotifierApi
import app.launcher.CursorHandle
import app.launcher.LauncherService
import app.launcher.LauncherServiceImpl
import app.launcher.LocationTracker
import app.launcher.LocationTrackerImpl
import app.launcher.NotificationChannelHolder
import app.launcher.SesameIntegration
import app.launcher.Storage
import app.launcher.WidgetHost
import dralalio.launcher.model.HomeActivityLifecycleCallbacks
import dralalio.launcher.savesystem.Database
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The launcher's own preferences file (the default shared preferences). */
private fun Context.launcherPreferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

val servicesModule = module {
    single<LauncherService> { LauncherServiceImpl(androidContext()) }
    single<LocationTracker> { LocationTrackerImpl(androidContext(), androidContext().launcherPreferences()) }
    single { WidgetHost(androidContext()) }
    single { HomeActivityLifecycleCallbacks() }
    single { CursorHandle() }
    single { Database(androidContext()) }
    single { AppSettings(androidContext().launcherPreferences()) }
    single { Storage() }
    single { NotificationChannelHolder(androidContext()) }
    single<ChangelogNotifierApi> { ChangelogNotifier(androidContext(), get(), get(), get()) }
    single {
        SesameIntegration(
            get(), get(), get(), get(), get(), get(), androidContext(), get(), get(),
            androidContext().launcherPreferences(), get()
        )
    }
    // What CheckRegistrar's records hold but no job calls: plain handles.
    single<Credentials> { object : Credentials {} }
    single<Pager> { object : Pager {} }
    single<Router> { object : Router {} }
}
