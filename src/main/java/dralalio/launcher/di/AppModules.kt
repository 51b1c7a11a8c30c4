package dralalio.launcher.di

import android.content.Context
import android.content.SharedPreferences
import app.launcher.ClassResolver
import app.launcher.Provider
import app.launcher.ProviderHolder
import app.launcher.Repository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's default preferences, read by most parts. */
val preferencesModule = module {
    single<SharedPreferences> {
        androidContext().getSharedPreferences(androidContext().packageName + "_preferences", Context.MODE_PRIVATE)
    }
    // The survey provider: its survey session is the session repository.
    single<Provider<*>> { object : Provider<Repository> { override fun invoke(): Repository = this@single.get() } }
    single { ProviderHolder.ProviderKey() } bind provider.ProviderKey::class
    single { ClassResolver() }
}

/** The modules of the bindings that the Kotlin files inject, beside CheckRegistrar's. */
val appModules: List<Module> = listOf(
    preferencesModule, dialogModule, commandsModule, registrarModule, servicesModule, featuresModule, purchaseModule, homeScreenModule, pagesModule,
)
