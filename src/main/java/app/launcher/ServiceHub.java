package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * The services the installed-apps work shares, held together.
 */
public final class ServiceHub {
    public final Scheduler scheduler;
    public final Database database;
    public final Clock clock;
    public final Preferences preferences;
    public final CursorHandle cursorHandle;
    public final LauncherService launcherService;
    public final TransactionFactory transactionFactory;
    public final Sound sound;
    public final Navigator navigator;

    public ServiceHub(Scheduler scheduler, Database database, Clock clock, Preferences preferences, CursorHandle cursorHandle,
                      LauncherService launcherService, TransactionFactory transactionFactory, Sound sound, Navigator navigator) {
        this.scheduler = scheduler;
        this.database = database;
        this.clock = clock;
        this.preferences = preferences;
        this.cursorHandle = cursorHandle;
        this.launcherService = launcherService;
        this.transactionFactory = transactionFactory;
        this.sound = sound;
        this.navigator = navigator;
    }
}
