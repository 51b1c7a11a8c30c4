package dralalio.launcher.di

import app.launcher.Animator
import app.launcher.AppScope
import app.launcher.AppStorage
import app.launcher.Badge
import app.launcher.Color
import app.launcher.ContextHandle
import app.launcher.EventBus
import app.launcher.FileHandle
import app.launcher.Haptics
import app.launcher.Logger
import app.launcher.ModelHandle
import app.launcher.NetworkHandle
import app.launcher.PreferenceHandle
import app.launcher.Shortcut
import app.launcher.Sound
import app.launcher.ViewHandle
import app.launcher.RecipientsState
import dralalio.launcher.notification.NotificationController
import dralalio.launcher.notification.NotificationControllerImpl
import kotlinx.coroutines.MainScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The parts that CheckRegistrar's definitions take from the scope but that it does not register
 * itself, and the notification controller over the NotificationListener service.
 */
val registrarModule = module {
    single { EventBus() }
    single { Animator() }
    single { Color() }
    single { Sound() }
    single { Haptics() }
    single { Shortcut() }
    single { Badge() }
    single { ContextHandle() }
    single { PreferenceHandle() }
    single { FileHandle() }
    single { ModelHandle() }
    single { NetworkHandle<Any>() }
    single { ViewHandle() }
    single { AppScope() }
    single { AppStorage() }
    single { Logger.INSTANCE }
    single { RecipientsState(MainScope()) }
    single<NotificationController> { NotificationControllerImpl(androidContext()) }
}
