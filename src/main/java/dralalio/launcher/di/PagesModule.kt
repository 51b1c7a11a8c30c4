package dralalio.launcher.di

import android.content.SharedPreferences
import app.launcher.AccountHolder
import app.launcher.AppController
import app.launcher.AppManager
import app.launcher.BaseScreen
import app.launcher.Calendar
import app.launcher.ChangelogTitle
import app.launcher.ExtraInfo
import app.launcher.FeedRepository
import app.launcher.FeedScreen
import app.launcher.Lazy
import app.launcher.ListenerHolder
import app.launcher.Messenger
import app.launcher.NotificationHsiManager
import app.launcher.PopUpFactory
import app.launcher.Preferences
import app.launcher.ProFeatures
import app.launcher.Reporter
import app.launcher.ScreenDecorationsManager
import app.launcher.ScreenState
import app.launcher.ScrollManager
import app.launcher.SharedPreferencesProvider
import app.launcher.WindowDecorationsManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The Pro gate, the window and page parts, the account's membership. */
val pagesModule = module {
    single { ProFeatures(get()) }
    single { Preferences(get<SharedPreferences>()) }
    single { SharedPreferencesProvider { get<SharedPreferences>() } }
    single { AccountHolder(androidContext(), get()) }
    single { Messenger(androidContext()) }
    single { PopUpFactory(androidContext()) }
    single { Reporter(androidContext()) }
    single { Calendar(androidContext()) }
    single { ExtraInfo() }
    single { ListenerHolder() }
    single { AppController(androidContext()) }
    single { AppManager(androidContext()) }
    single { WindowDecorationsManager() }
    single { ScreenDecorationsManager(get()) }
    single { ScrollManager() }
    single { FeedRepository() }
    factory { FeedScreen(BaseScreen.Payload(androidContext(), get(), Lazy { get<ChangelogTitle>() }, Lazy { get<ScrollManager>() },
        get(), get(), get(), get(), get()), ScreenState("feed")) }
    single { NotificationHsiManager(androidContext()) }
}
