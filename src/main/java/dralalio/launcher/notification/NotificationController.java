/*
 * Declares the contract of a notification component. Callers register listeners and callbacks and
 * bind preferences and a view, then query access, listener health, dot and suppression state, look
 * up entries per app target, and create a queue from preferences.
 */
package dralalio.launcher.notification;

import android.media.session.MediaController;
import android.view.View;

import app.launcher.AppTarget;
import app.launcher.ItemSpec;
import app.launcher.NotificationEntry;
import app.launcher.NotificationInfo;
import app.launcher.NotificationPrefs;
import app.launcher.SettingKey;

public interface NotificationController {
    void addListener(Listener listener);

    void attachCallback(Callback callback);

    void bindPrefs(NotificationPrefs prefs);

    void bindView(View view);

    boolean isMediaBlocked(MediaController mediaController);

    boolean isActive();

    void detachCallback(Callback callback);

    void refresh();

    boolean isAccessGranted();

    boolean hasEntry(NotificationEntry notificationEntry);

    boolean isBroken();

    boolean isSuppressed();

    NotificationQueue createQueue(NotificationPrefs notificationPrefs);

    NotificationInfo getInfo();

    boolean isListenerEnabled();

    NotificationEntry resolveEntry(NotificationEntry notificationEntry);

    boolean isReady();

    boolean isDotsEnabled();

    NotificationEntry getEntry(AppTarget appTarget);

    boolean matches(ItemSpec itemSpec, CharSequence charSequence);

    void setSetting(SettingKey setting_key, boolean value);

    /**
     * Combines the log and dialog callback interfaces and adds onItem, which receives an item spec
     * together with its message.
     */
    public interface Callback extends LogListener.Callback, DialogCallbacks.Callback {
        boolean onItem(ItemSpec it, CharSequence message);

        @Override
        void onResult(DialogCallbacks.Result result);
    }

    /**
     * Reports state changes; NotificationPromptPresenter reacts to each of them by subscribing
     * prompt events again.
     */
    public interface Listener {
        void onListenerBroken();

        void onNoPermission();

        void onPermissionChanged();
    }
}
