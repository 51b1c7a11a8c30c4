package app.launcher;

import android.content.Context;

/**
 * A view whose context is read for resource names.
 */
public interface ViewWrapper {
    Context getContext();
}
