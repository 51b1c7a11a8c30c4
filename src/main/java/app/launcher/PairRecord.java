package app.launcher;

/** Holds the app-list handle together with the launcher service (built by PairDefinition). */
public final class PairRecord {
    public final AppListHandle appList;
    public final LauncherService launcherService;

    public PairRecord(AppListHandle appList, LauncherService launcherService) {
        this.appList = appList;
        this.launcherService = launcherService;
    }
}
