package app.launcher;

import android.content.Context;

/** Builds the window's pop-ups; a dependency of WindowComponents. */
public final class PopUpFactory {
    public final Context context;

    public PopUpFactory(Context context) {
        this.context = context;
    }
}
