package dralalio.launcher.di

import app.launcher.PurchaseController
import app.launcher.PurchaseControllerImpl
import dralalio.launcher.billing.BillingService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The product the launcher sells: Pro, bought once. */
const val PRO_PRODUCT_ID = "niagara_pro_lifetime"

val group4Module = module {
    // The store listing of the billing stand-in; it owns nothing and sells nothing.
    single { BillingService(listOf(BillingService.ProductDetails(PRO_PRODUCT_ID, 9_990_000L, "EUR"))) }
    single<PurchaseController> { PurchaseControllerImpl(androidContext(), get(), setOf(PRO_PRODUCT_ID)) }
}
