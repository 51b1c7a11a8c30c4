package app.launcher;

import android.app.Activity;
import android.view.View;

/**
 * An indicator view to hide later, unless its screen is gone by then.
 */
public final class HideTarget {
    public final Activity host;
    public final View indicator;

    public HideTarget(Activity host, View indicator) {
        this.host = host;
        this.indicator = indicator;
    }
}
