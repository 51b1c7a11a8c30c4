package app.launcher;

import android.content.Context;

/** Stands in for a widget while the host is not listening; replaced once it is. */
public final class PlaceholderWidgetView extends WidgetItemView {
    public PlaceholderWidgetView(Context context) {
        super(context);
    }
}
