package app.launcher;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.UserHandle;
import android.view.View;

/**
 * Watches the widget provider's package while the holder's view is attached: when the package is
 * replaced or changed, the holder's widget is applied again.
 */
public final class ProviderUpdateObserver extends BroadcastReceiver implements View.OnAttachStateChangeListener {
    public final WidgetHolder holder;
    public final ComponentName provider;
    public final UserHandle user;
    private boolean registered;

    public ProviderUpdateObserver(WidgetHolder holder, ComponentName provider, UserHandle user) {
        this.holder = holder;
        this.provider = provider;
        this.user = user;
        holder.rootView.addOnAttachStateChangeListener(this);
        if (holder.rootView.isAttachedToWindow()) {
            onViewAttachedToWindow(holder.rootView);
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (registered || provider == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        filter.addDataSchemeSpecificPart(provider.getPackageName(), 0);
        view.getContext().registerReceiver(this, filter);
        registered = true;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (registered) {
            view.getContext().unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        WidgetItem item = holder.widgetItem;
        if (data != null && provider.getPackageName().equals(data.getSchemeSpecificPart()) && item != null
                && holder.isAttached) {
            // The view made by the old provider is not reused.
            holder.widgetManager.getAppWidgetHost().views.remove(item.appWidgetId);
            holder.applyWidget(item);
        }
    }
}
