package dralalio.launcher

import android.app.Application
import androidx.work.Configuration
import app.launcher.ContainerInitializer
import org.koin.core.context.stopKoin

/** The launcher's Application: starts the dependency container and configures WorkManager. */
class LauncherApplication : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        // A new Application in a process that already ran one (as under tests) replaces its
        // container instead of failing on it.
        stopKoin()
        ContainerInitializer().initialize(this)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
