package dralalio.launcher.di

import android.content.Context
import android.content.SharedPreferences
import app.launcher.AdjustHandlerRecipients
import app.launcher.AuthManager
import app.launcher.Avatar
import app.launcher.ChangelogPresenter
import app.launcher.ChangelogTitle
import app.launcher.ConnectionHandle
import app.launcher.CoroutineScopeHolder
import app.launcher.DataRepository
import app.launcher.DeepLinkHandler
import app.launcher.DeepLinkHandlerDefinition
import app.launcher.ErrorReporter
import app.launcher.FeatureFlags2
import app.launcher.Icon
import app.launcher.InitiativeManager
import app.launcher.LazyRef
import app.launcher.ProfileLayout
import app.launcher.LocationFinder
import app.launcher.LocationPresenter
import app.launcher.Monitor
import app.launcher.ProfileScreen
import app.launcher.SessionHandle
import app.launcher.Timer
import app.launcher.Wallet
import app.launcher.WidgetAdder
import app.launcher.LazyHolder
import common.ApiClient
import dralalio.launcher.notification.NotificationHost
import dralalio.launcher.notification.NotificationPromptPresenter
import dralalio.launcher.widget.LauncherWidgetHost
import dralalio.launcher.widget.WidgetManager
import dralalio.launcher.widget.WidgetState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The launcher's own preferences file (the default shared preferences). */
private fun Scope.launcherPrefs(): SharedPreferences {
    val context = androidContext()
    return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

/** The app-wide scope background work of the app runs in (main thread, lives as long as the app). */
private class AppCoroutineScope : CoroutineScopeHolder {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
}

val featuresModule = module {
    single<CoroutineScopeHolder> { AppCoroutineScope() }
    single { ErrorReporter() }
    single { ChangelogTitle(androidContext()) }
    single { LauncherWidgetHost(androidContext()) }
    single<WidgetState> { get<LauncherWidgetHost>() }
    single { WidgetManager(androidContext(), get<LauncherWidgetHost>()) }
    factory { WidgetAdder(get(), LazyHolder<ChangelogTitle> { get() }, get(), get()) }

    single { AuthManager(androidContext(), launcherPrefs()) }
    single { ConnectionHandle(androidContext()) }
    single { SessionHandle() }
    single { Monitor(androidContext()) }
    single { DataRepository(androidContext(), launcherPrefs(), get()) }
    single { InitiativeManager(launcherPrefs()) }

    single { Avatar(androidContext()) }
    single { Icon(androidContext()) }
    single { ProfileLayout(androidContext()) }
    single { Timer(androidContext()) }
    single { Wallet(androidContext()) }
    single { ProfileScreen.Profile.create(this) }

    single { NotificationHost(get(), androidContext(), get()) }
    single { NotificationPromptPresenter(get(), get(), get(), get()) }

    single { ApiClient(OkHttpClient()) }
    single { ChangelogPresenter(androidContext(), get(), launcherPrefs()) }
    single { AdjustHandlerRecipients(launcherPrefs()) }
    single { LocationFinder(androidContext()) }
    single {
        LocationPresenter(androidContext(), get(), get(), LocationPresenter.FeedbackPreferences(launcherPrefs()), get())
    }

    /**
     * One per activity: parametersOf(lifecycleScope, LazyRef { commandDispatcher }) from the
     * activity that hands it its VIEW intents.
     */
    factory { params ->
        DeepLinkHandlerDefinition.create(
            params.get<LazyRef<*>>(1),
            params.get<Any>(0),
            androidContext(),
            launcherPrefs(),
            get(),
            get(),
            get(),
            getOrNull<FeatureFlags2>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
