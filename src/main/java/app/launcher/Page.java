package app.launcher;

import android.content.Context;

import dralalio.launcher.ui.PreferenceHost;

/** A settings page of a profile: it builds its section under a parent section. */
public abstract class Page {
    public final Profile profile;
    public final String key;
    public final Context context;

    public Page(Profile profile, String key) {
        this.profile = profile;
        this.key = key;
        this.context = (Context) KoinScope.Defaults.getKoin().scope.rootScope.get(null, Context.class, null);
    }

    public abstract Section createSection(PreferenceHost host, Section.Builder parent);

    public abstract String getKey();
}
