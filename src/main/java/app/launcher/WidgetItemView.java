package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The view of one app widget, remembering the item it was built for and its holder. */
public class WidgetItemView extends AppWidgetHostView {
    private ItemInfo widgetItemInfo;
    private WidgetHolder widgetViewHolder;

    public WidgetItemView(Context context) {
        super(context);
    }

    public final ItemInfo getWidgetItemInfo() {
        return widgetItemInfo;
    }

    public final void setWidgetItemInfo(WidgetItem item) {
        this.widgetItemInfo = item == null ? null : ItemInfo.of(item);
    }

    public final WidgetHolder getWidgetViewHolder() {
        return widgetViewHolder;
    }

    public final void setWidgetViewHolder(WidgetHolder holder) {
        this.widgetViewHolder = holder;
    }

    /** Shows the widget's error view (the "problem loading widget" view). */
    public final void showError() {
        updateAppWidget(null);
    }
}
