package app.launcher;

import android.content.SharedPreferences;

/**
 * Built by CacheSessionDefinition from the scope; a plain holder of the parts it is given.
 */
public final class CacheSessionRecord {
    public final CoroutineScopeHolder coroutineScopeHolder;
    public final PageHandle pageHandle;
    public final IndexHandle indexHandle;
    public final ActivityHandle activityHandle;
    public final Repository repository;
    public final SharedPreferences sharedPreferences;
    public final ConfigHandle configHandle;

    public CacheSessionRecord(CoroutineScopeHolder coroutineScopeHolder, PageHandle pageHandle, IndexHandle indexHandle, ActivityHandle activityHandle, Repository repository, SharedPreferences sharedPreferences, ConfigHandle configHandle) {
        this.coroutineScopeHolder = coroutineScopeHolder;
        this.pageHandle = pageHandle;
        this.indexHandle = indexHandle;
        this.activityHandle = activityHandle;
        this.repository = repository;
        this.sharedPreferences = sharedPreferences;
        this.configHandle = configHandle;
    }
}
