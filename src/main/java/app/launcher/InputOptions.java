package app.launcher;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Applies system-bar insets to a view on top of its own padding and margins. */
public final class InputOptions {
    public void applyInsets(View view, InsetValues insets, Rect paddings, Rect margins) {
        view.setPadding(paddings.left + insets.left, paddings.top + insets.top, paddings.right + insets.right,
                paddings.bottom + insets.bottom);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
            view.setLayoutParams(marginParams);
        }
    }
}
