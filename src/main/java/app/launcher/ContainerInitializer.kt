package app.launcher

import android.content.Context
import dralalio.launcher.di.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts the dependency container: the module that CheckRegistrar fills, and the modules of the
 * bindings that the Kotlin files inject. Throws KoinAppAlreadyStartedException when a container
 * is already running.
 */
class ContainerInitializer : AppInitializer<Koin> {
    override fun getDependencies(): List<Class<out AppInitializer<*>>> = emptyList()

    override fun initialize(context: Context): Koin {
        val registered = module { }
        CheckRegistrar.INSTANCE.invoke(CheckCollector(registered))
        return startKoin {
            androidContext(context)
            modules(listOf(registered) + appModules)
        }.koin
    }
}
