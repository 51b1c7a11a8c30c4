package app.launcher;

/** Handle of the launcher's app list, resolved from the container for PairRecord. */
public class AppListHandle {
}
