package app.launcher;

import android.graphics.Rect;
import android.view.View;

/** A view's bounds in screen coordinates. */
public final class ViewBounds {
    private ViewBounds() {
    }

    public static Rect onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
