package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A section of the app list: which apps it shows, its header items and what a click on its
 * header does.
 */
public abstract class AppSection {

    /**
     * Where a section gets the app list and shortcuts from.
     */
    public interface Host {
        Context getContext();

        LauncherService getSource();
    }

    public static class Params {
        public final Host host;

        public Params(Host host) {
            this.host = host;
        }
    }

    public final LauncherService shortcutSource;
    public final int kind;
    public final Params params;
    public final Context context;

    /** mask: default-argument bits of the original call. */
    public AppSection(LauncherService shortcutSource, int kind, Params params, int mask) {
        this.shortcutSource = shortcutSource;
        this.kind = kind;
        this.params = params;
        this.context = params.host.getContext();
    }

    /**
     * A click on the section's header; false when the section does nothing with it.
     */
    public boolean handleClick() {
        return false;
    }

    public List<ListItem> getHeaderItems() {
        return Collections.emptyList();
    }

    public abstract List filterApps(ArrayList result);
}
