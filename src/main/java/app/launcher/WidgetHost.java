package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches packages being installed and removed. An EdgeListener names one package and is told
 * when it appears (opened) or goes away (closed); on registration it is told the current state.
 */
public final class WidgetHost {

    public abstract static class EdgeListener {
        public final String packageName;
        /** True while the watched package is installed. */
        public boolean edgeOpen;

        public EdgeListener(String packageName) {
            this.packageName = packageName;
        }

        public abstract void onEdgeOpened();

        public abstract void onEdgeClosed();
    }

    public final Context context;
    public final CopyOnWriteArrayList<EdgeListener> listeners = new CopyOnWriteArrayList<>();
    private boolean receiverRegistered;

    public WidgetHost(Context context) {
        this.context = context;
    }

    public final void register(EdgeListener listener) {
        listeners.add(listener);
        ensureReceiver();
        if (isInstalled(listener.packageName)) {
            listener.onEdgeOpened();
        } else if (listener.edgeOpen) {
            listener.onEdgeClosed();
        }
    }

    public final void unregister(EdgeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Re-reads the state of one package and tells its listeners what changed.
     */
    public final void onPackageChanged(String packageName) {
        boolean installed = isInstalled(packageName);
        for (EdgeListener listener : listeners) {
            if (!listener.packageName.equals(packageName) || listener.edgeOpen == installed) {
                continue;
            }
            if (installed) {
                listener.onEdgeOpened();
            } else {
                listener.onEdgeClosed();
            }
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private synchronized void ensureReceiver() {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Uri data = intent.getData();
                if (data != null) {
                    onPackageChanged(data.getSchemeSpecificPart());
                }
            }
        }, filter);
    }
}
