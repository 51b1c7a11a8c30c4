package app.launcher;

import android.content.Context;
import android.view.ViewGroup;

/** The screen an error view is shown in. */
public interface ScreenHost {
    Context getContext();

    /** The container the error view is added to. */
    ViewGroup getContentContainer();
}
