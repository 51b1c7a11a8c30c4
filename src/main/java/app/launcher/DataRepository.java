package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's stored data that app links act on; it makes the changelog set-up the `new-year` link
 * runs.
 */
public final class DataRepository {
    public static final String KEY_CHANGELOG_YEAR = "dralalio.launcher.key.NEW_YEAR_CHANGELOG_YEAR";

    public final Context context;
    public final SharedPreferences prefs;
    public final ChangelogPresenter changelogPresenter;

    public DataRepository(Context context, SharedPreferences prefs, ChangelogPresenter changelogPresenter) {
        this.context = context;
        this.prefs = prefs;
        this.changelogPresenter = changelogPresenter;
    }

    /** The changelog set-up, bound to the scope it is made in. */
    public ChangelogSetup createRepository(CoroutineScope scope) {
        return new ChangelogSetup(scope);
    }

    /** Shows the year's changelog once: the year is saved, then the what's-new dialog opens. */
    public final class ChangelogSetup {
        public final CoroutineScope scope;

        ChangelogSetup(CoroutineScope scope) {
            this.scope = scope;
        }

        /** Returns false when this year's changelog was already set up. */
        public boolean setUp(ChangelogTitle screenManager, AnalyticsTracker analytics) {
            int year = Calendar.getInstance().get(Calendar.YEAR);
            if (prefs.getInt(KEY_CHANGELOG_YEAR, 0) == year) {
                return false;
            }
            prefs.edit().putInt(KEY_CHANGELOG_YEAR, year).apply();
            changelogPresenter.show(changelogPresenter.latest());
            return true;
        }
    }
}
