package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.Koin
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the stored app rows in step with the installed activities: a package added or changed is
 * matched again (PackageUpdateProcessor); a removed, hidden or disabled one loses its rows.
 * It listens to the launcher service from its creation.
 */
class PackageSync(
    private val launcherService: LauncherService,
    private val database: Database,
    private val userRepository: UserRepository,
    private val packageManager: PackageManager,
    private val preferences: SharedPreferences,
    private val cursorHandle: CursorHandle,
    /** The container, asked for the transaction factory and clock when an update first runs. */
    private val koin: Koin
) : LauncherService.ShortcutChangeRegistrar {

    private val scope = object : CoroutineScopeHolder {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    }

    init {
        launcherService.addListener(this)
    }

    override fun register(packages: Set<PackageUser>, changeType: LauncherService.ChangeType) {
        if (changeType == LauncherService.ChangeType.UPSERT) {
            update(packages.map { ShortcutKey(it.packageName, userRepository.getUserId(it.user ?: android.os.Process.myUserHandle())) }.toSet())
        } else {
            val dbAccess = database.dbAccess
            for (p in packages) {
                dbAccess.deletePackage(p.packageName, userRepository.getUserId(p.user ?: android.os.Process.myUserHandle()))
            }
        }
    }

    /** Matches the packages' installed activities against their stored rows and saves the result. */
    fun update(keys: Set<ShortcutKey>) {
        PackageUpdateProcessor(
            keys, launcherService, scope, cursorHandle, database, userRepository, koin.get<Clock>(),
            koin.get<TransactionFactory>(), packageManager, preferences
        ).run()
    }
}
