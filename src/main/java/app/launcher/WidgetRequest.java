package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.os.UserHandle;

/** A request to put a provider's widget on the current page. */
public final class WidgetRequest {
    public final AppWidgetProviderInfo info;
    public final UserHandle user;

    public WidgetRequest(AppWidgetProviderInfo info, UserHandle user) {
        this.info = info;
        this.user = user;
    }
}
