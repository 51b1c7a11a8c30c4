/*
 * Forwards window insets for a fixed type mask to an InputOptions handler, together with the
 * padding and margin rects given at construction. It then returns the incoming snapshot object
 * itself.
 */
package app.launcher;

import android.graphics.Rect;
import android.view.View;

public final class WindowInsetsListener implements InsetsListener {
    public final InputOptions insetsHandler;
    public final Rect paddingRect;
    public final Rect marginRect;

    public WindowInsetsListener(InputOptions insetsHandler, Rect paddings, Rect margins) {
        this.insetsHandler = insetsHandler;
        this.paddingRect = paddings;
        this.marginRect = margins;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        // One query for the ORed mask yields a single InsetValues covering all three types, rather
        // than one value per type.
        InsetValues insetValues = insets.impl.getInsets(1 | 2 | 4);
        Rect paddings = this.paddingRect;
        Rect margins = this.marginRect;
        this.insetsHandler.applyInsets(view, insetValues, paddings, margins);
        return insets;
    }
}
