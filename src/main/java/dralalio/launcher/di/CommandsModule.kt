package dralalio.launcher.di

import android.graphics.Typeface
import app.launcher.UsageReport
import app.launcher.AppListHandle
import app.launcher.CrashReporter
import app.launcher.DemoController
import app.launcher.DeviceIntegrity
import app.launcher.Font
import app.launcher.FontScaleProvider
import app.launcher.Gesture
import app.launcher.HapticsHelper
import app.launcher.IconPackState
import app.launcher.LauncherPromptSettings
import app.launcher.MonitoringService
import app.launcher.MorningModeController
import app.launcher.OnboardingController
import app.launcher.RemoteConfigRepository
import app.launcher.SearchFabState
import app.launcher.SettingsStore
import app.launcher.TipManager
import app.launcher.Widget
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The state and services of the typed commands (CommandDispatcher) and what they open. */
val commandsModule = module {
    single { LauncherPromptSettings(get()) }
    single { Gesture(get()) }
    single { SettingsStore(androidContext(), get(), get()) }
    single<SearchFabState> { get<SettingsStore>().searchFabState }
    single { IconPackState(get()) }
    single { OnboardingController(get(), get()) }
    single { DemoController(get()) }
    single { UsageReport(get()) }
    single { DeviceIntegrity(get()) }
    single { RemoteConfigRepository(get()) }
    single { FontScaleProvider(get()) }
    single { MonitoringService(androidContext(), get()) }
    single { TipManager(get()) }
    single { HapticsHelper(androidContext()) }
    single { Widget(androidContext()) }
    single { CrashReporter(get()) }
    single { MorningModeController(androidContext(), get(), get()) }
    single { Font(Typeface.DEFAULT) }
    single { AppListHandle() }
}
