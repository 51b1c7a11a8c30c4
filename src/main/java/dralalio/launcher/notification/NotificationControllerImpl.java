package dralalio.launcher.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.session.MediaController;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.launcher.AppProfile;
import app.launcher.AppTarget;
import app.launcher.ItemSpec;
import app.launcher.NotificationEntry;
import app.launcher.NotificationInfo;
import app.launcher.NotificationPrefs;
import app.launcher.SettingKey;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The notification state over the NotificationListener service: whether the launcher has
 * notification access and the system keeps the listener connected, the posted notifications per
 * app (the dot entries), the dots and media settings, and a log of what the listener saw.
 */
public final class NotificationControllerImpl implements NotificationController, LogListener {
    public static final int LOG_SIZE = 100;

    public final Context context;
    public final Handler handler;
    public NotificationPrefs prefs;
    public final LinkedHashMap<String, NotificationEntry> entries = new LinkedHashMap<>();
    public final ArrayList<String> log = new ArrayList<>();
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<NotificationController.Callback> callbacks = new CopyOnWriteArrayList<>();
    private final HashMap<Long, AppProfile> profiles = new HashMap<>();
    private WeakReference<View> view = new WeakReference<>(null);
    private Boolean lastGranted;
    private boolean loaded;
    /** The batch of posted entries that flushes to the log; rebuilt after a removal or reload. */
    private NotificationQueue queue;

    public NotificationControllerImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(Looper.getMainLooper());
        this.prefs = new NotificationPrefs(this.context.getSharedPreferences(NotificationPrefs.FILE, Context.MODE_PRIVATE));
        NotificationListener.Companion.addController(this);
        NotificationListener listener = NotificationListener.Companion.getInstance();
        if (listener != null) {
            onConnected(listener);
        }
    }

    public final ComponentName listenerComponent() {
        return new ComponentName(this.context, NotificationListener.class);
    }

    @Override
    public void addListener(Listener listener) {
        this.listeners.addIfAbsent(listener);
    }

    @Override
    public void attachCallback(NotificationController.Callback callback) {
        this.callbacks.addIfAbsent(callback);
    }

    @Override
    public void detachCallback(NotificationController.Callback callback) {
        this.callbacks.remove(callback);
    }

    @Override
    public void bindPrefs(NotificationPrefs prefs) {
        this.prefs = prefs;
        invalidateView();
    }

    @Override
    public void bindView(View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public boolean isMediaBlocked(MediaController mediaController) {
        Set<String> blocked = this.prefs.preferences.getStringSet(NotificationPrefs.KEY_BLOCKED_MEDIA, null);
        return blocked != null && blocked.contains(mediaController.getPackageName());
    }

    /** The listener is connected to the system. */
    @Override
    public boolean isActive() {
        return NotificationListener.Companion.getInstance() != null;
    }

    /** Checks access and the listener's health, tells the listeners what changed, and reloads. */
    @Override
    public void refresh() {
        boolean granted = isAccessGranted();
        Boolean previous = this.lastGranted;
        this.lastGranted = granted;
        if (previous != null && previous != granted) {
            for (Listener listener : this.listeners) {
                listener.onPermissionChanged();
            }
        }
        if (!granted) {
            for (Listener listener : this.listeners) {
                listener.onNoPermission();
            }
        } else if (isBroken()) {
            if (Build.VERSION.SDK_INT >= 24) {
                NotificationListenerService.requestRebind(listenerComponent());
            }
            for (Listener listener : this.listeners) {
                listener.onListenerBroken();
            }
        }
        NotificationListener listener = NotificationListener.Companion.getInstance();
        if (listener != null) {
            reload(listener);
        }
    }

    @Override
    public boolean isAccessGranted() {
        return NotificationManagerCompat.getEnabledListenerPackages(this.context).contains(this.context.getPackageName());
    }

    @Override
    public boolean hasEntry(NotificationEntry notificationEntry) {
        return this.entries.containsKey(notificationEntry.notificationKey);
    }

    /** Access is granted but the system has not connected the listener. */
    @Override
    public boolean isBroken() {
        return isAccessGranted() && !isActive();
    }

    /** Do not disturb holds notifications back. */
    @Override
    public boolean isSuppressed() {
        NotificationListener listener = NotificationListener.Companion.getInstance();
        if (listener == null) {
            return false;
        }
        int filter = listener.getCurrentInterruptionFilter();
        return filter != NotificationListenerService.INTERRUPTION_FILTER_ALL
                && filter != NotificationListenerService.INTERRUPTION_FILTER_UNKNOWN;
    }

    /**
     * A queue over the current entries (newest first within a key), flushing to this controller's
     * log; null while there are none.
     */
    @Override
    public NotificationQueue createQueue(NotificationPrefs notificationPrefs) {
        List<NotificationEntry> current = sortedEntries();
        if (current.isEmpty()) {
            return null;
        }
        NotificationQueue queue = new NotificationQueue(current.get(0), notificationPrefs, this.handler, this);
        for (int i = 1; i < current.size(); i++) {
            queue.insert(current.get(i));
        }
        queue.connected = isActive();
        queue.ready = isReady();
        queue.current = current.get(0);
        return queue;
    }

    /** The log, or null while the listener is not connected. */
    @Override
    public NotificationInfo getInfo() {
        if (!isActive()) {
            return null;
        }
        synchronized (this.log) {
            return new NotificationInfo(new ArrayList<>(this.log));
        }
    }

    /** Notification access is on and the listener component is not switched off. */
    @Override
    public boolean isListenerEnabled() {
        int state = this.context.getPackageManager().getComponentEnabledSetting(listenerComponent());
        return isAccessGranted() && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }

    @Override
    public NotificationEntry resolveEntry(NotificationEntry notificationEntry) {
        NotificationEntry stored = this.entries.get(notificationEntry.notificationKey);
        return stored != null ? stored : notificationEntry;
    }

    /** Connected and the active notifications have been read. */
    @Override
    public boolean isReady() {
        return isActive() && this.loaded;
    }

    @Override
    public boolean isDotsEnabled() {
        return this.prefs.preferences.getBoolean(SettingKey.DOTS.key, false);
    }

    /** The newest notification of the target's app, for its dot; null with dots off or none. */
    @Override
    public NotificationEntry getEntry(AppTarget appTarget) {
        if (!isDotsEnabled() || appTarget == null || appTarget.appKey == null) {
            return null;
        }
        NotificationEntry newest = null;
        for (NotificationEntry entry : this.entries.values()) {
            if (entry.packageName.equals(appTarget.appKey.packageName)
                    && (newest == null || entry.postTime > newest.postTime)) {
                newest = entry;
            }
        }
        return newest;
    }

    /** Whether a notification of the item's app has the text in its title or body. */
    @Override
    public boolean matches(ItemSpec itemSpec, CharSequence charSequence) {
        String query = charSequence.toString().toLowerCase(Locale.ROOT);
        for (NotificationEntry entry : this.entries.values()) {
            if (!entry.packageName.equals(itemSpec.packageName)) {
                continue;
            }
            if (contains(entry.title, query) || contains(entry.text, query)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSetting(SettingKey setting_key, boolean value) {
        this.prefs.preferences.edit().putBoolean(setting_key.key, value).apply();
        invalidateView();
    }

    // LogListener: a queue's batched flush.
    @Override
    public void onEntriesChanged(List<NotificationEntry> flushed) {
        StringBuilder line = new StringBuilder("batch:");
        for (NotificationEntry entry : flushed) {
            line.append(' ').append(entry.packageName);
        }
        addLog(line.toString());
        invalidateView();
    }

    // Calls from the NotificationListener.

    final void onConnected(NotificationListener listener) {
        addLog("listener connected");
        reload(listener);
        for (Listener l : this.listeners) {
            l.onPermissionChanged();
        }
    }

    final void onDisconnected() {
        addLog("listener disconnected");
        this.loaded = false;
        if (isAccessGranted()) {
            for (Listener l : this.listeners) {
                l.onListenerBroken();
            }
        }
    }

    final void onPosted(StatusBarNotification sbn) {
        NotificationEntry entry = NotificationEntry.of(sbn, profileOf(sbn));
        synchronized (this.entries) {
            this.entries.put(entry.notificationKey, entry);
        }
        addLog("posted " + entry);
        if (this.queue == null) {
            this.queue = createQueue(this.prefs);
        } else {
            this.queue.insert(entry);
        }
        ItemSpec spec = new ItemSpec(entry.packageName, entry.title);
        CharSequence message = entry.text != null ? entry.text : "";
        for (NotificationController.Callback callback : this.callbacks) {
            callback.onItem(spec, message);
        }
        invalidateView();
    }

    final void onRemoved(StatusBarNotification sbn) {
        NotificationEntry removed;
        synchronized (this.entries) {
            removed = this.entries.remove(sbn.getKey());
        }
        if (removed != null) {
            this.queue = null;
            addLog("removed " + removed);
            invalidateView();
        }
    }

    private void reload(NotificationListener listener) {
        StatusBarNotification[] active;
        try {
            active = listener.getActiveNotifications();
        } catch (RuntimeException e) {
            addLog("cannot read notifications: " + e);
            return;
        }
        synchronized (this.entries) {
            this.entries.clear();
            if (active != null) {
                for (StatusBarNotification sbn : active) {
                    NotificationEntry entry = NotificationEntry.of(sbn, profileOf(sbn));
                    this.entries.put(entry.notificationKey, entry);
                }
            }
        }
        this.loaded = true;
        this.queue = null;
        invalidateView();
    }

    private AppProfile profileOf(StatusBarNotification sbn) {
        UserManager userManager = (UserManager) this.context.getSystemService(Context.USER_SERVICE);
        long serial = userManager != null ? userManager.getSerialNumberForUser(sbn.getUser()) : 0L;
        synchronized (this.profiles) {
            AppProfile profile = this.profiles.get(serial);
            if (profile == null) {
                profile = new AppProfile(serial);
                this.profiles.put(serial, profile);
            }
            return profile;
        }
    }

    private List<NotificationEntry> sortedEntries() {
        ArrayList<NotificationEntry> list;
        synchronized (this.entries) {
            list = new ArrayList<>(this.entries.values());
        }
        Collections.sort(list, (a, b) -> a.compareOrder(b));
        return list;
    }

    private void addLog(String line) {
        synchronized (this.log) {
            this.log.add(line);
            while (this.log.size() > LOG_SIZE) {
                this.log.remove(0);
            }
        }
    }

    private void invalidateView() {
        final View v = this.view.get();
        if (v != null) {
            // A list binds its items again, so each shows its app's current entry.
            this.handler.post(v instanceof RecyclerView ? ((RecyclerView) v).getAdapter()::notifyDataSetChanged : v::invalidate);
        }
    }

    private static boolean contains(CharSequence text, String query) {
        return text != null && text.toString().toLowerCase(Locale.ROOT).contains(query);
    }
}
