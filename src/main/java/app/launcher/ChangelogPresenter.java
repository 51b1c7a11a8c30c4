package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import dralalio.launcher.R;
import dralalio.launcher.dialog.SuggestionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the what's-new dialog of a release, opens its "learn more" page and remembers the last
 * release the user has seen.
 */
public final class ChangelogPresenter {
    public static final String KEY_SEEN_VERSION = "dralalio.launcher.key.CHANGELOG_SEEN_VERSION";

    public final Context context;
    public final SuggestionDialog dialogs;
    public final SharedPreferences prefs;

    public ChangelogPresenter(Context context, SuggestionDialog dialogs, SharedPreferences prefs) {
        this.context = context;
        this.dialogs = dialogs;
        this.prefs = prefs;
    }

    /** The release of the installed version. */
    public ChangelogRelease latest() {
        int version = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // our own package is always there
        }
        return new ChangelogRelease(version, R.string.changelog_latest_title, context.getText(R.string.changelog_latest_title),
                context.getText(R.string.changelog_latest_message), R.drawable.ic_niagara_outlined_niagara_river, 0, 0,
                true, context.getString(R.string.changelog_icon_url), context.getString(R.string.changelog_learn_more_url));
    }

    /** Shows the release's what's-new dialog; both buttons mark it seen. */
    public void show(ChangelogRelease release) {
        Function1<ChangelogRelease, Unit> markSeen = seen -> {
            prefs.edit().putInt(KEY_SEEN_VERSION, seen.version).apply();
            return Unit.INSTANCE;
        };
        SuggestionDialog.Companion.show(dialogs, "changelog",
                new LearnMoreDialogFunction(release, this, markSeen, markSeen), 3);
    }

    /** Opens the release's page in the browser. */
    public void openLearnMore(ChangelogRelease release) {
        if (release.learnMoreUrl == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(release.learnMoreUrl))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.showAppMissing(context);
        }
    }
}
