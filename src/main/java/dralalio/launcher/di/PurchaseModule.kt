package dralalio.launcher.di

import android.content.Context
import android.content.SharedPreferences
import app.launcher.AppTarget
import app.launcher.Accessibility
import app.launcher.AgendaModel
import app.launcher.AgendaState
import app.launcher.AppService
import app.launcher.KustomSettings
import app.launcher.LauncherRegistry
import app.launcher.Navigator2
import app.launcher.NotificationCenter
import app.launcher.PurchaseController
import app.launcher.PurchaseControllerImpl
import app.launcher.ResponseStore
import app.launcher.Session
import app.launcher.SurveyFlow
import app.launcher.Telemetry
import app.launcher.Theme
import dralalio.launcher.billing.BillingService
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/** The product the launcher sells: Pro, bought once. */
const val PRO_PRODUCT_ID = "pro_lifetime"

/** The app's default preferences file. */
private fun Scope.defaultPrefs(): SharedPreferences {
    val context = androidContext()
    return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}

val purchaseModule = module {
    // The store listing of the billing stand-in: it sells Pro and owns nothing.
    single { BillingService(listOf(BillingService.ProductDetails(PRO_PRODUCT_ID, 9_990_000L, "EUR"))) }
    single<PurchaseController> { PurchaseControllerImpl(androidContext(), get(), setOf(PRO_PRODUCT_ID), defaultPrefs()) }
    single { Telemetry() }
    single { Session() }
    single { Navigator2(androidContext()) }
    single { ResponseStore(androidContext()) }
    single { SurveyFlow(get(), get(), get()) }
    single { AgendaModel(androidContext()) }
    single { AgendaState(defaultPrefs()) }
    single { KustomSettings(androidContext(), defaultPrefs()) }
    single { Theme(defaultPrefs()) }
    single { Accessibility(androidContext()) }
    single { LauncherRegistry() }
    single { AppService(androidContext()) }
    single { NotificationCenter.NotificationChannel2(androidContext()) } bind AppTarget.NotificationChannel2::class
}
