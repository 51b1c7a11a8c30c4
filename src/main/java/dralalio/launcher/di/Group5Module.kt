package dralalio.launcher.di

import android.content.Context
import core.ActionDispatcher
import core.AppListController
import core.IconCache
import core.OverlayController
import core.SettingsStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val group5Module = module {
    single {
        val context = androidContext()
        SettingsStore(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))
    }
    single { IconCache(androidContext()) }
    single { ActionDispatcher() }
    single { AppListController(androidContext(), get(), get()) }
    // One per home screen: it holds that screen's scrim.
    factory { OverlayController() }
}
