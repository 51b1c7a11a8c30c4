package dralalio.launcher.notification;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The system's notification listener for the launcher. While connected it is the instance the
 * Companion gives, and it hands every posted and removed notification to the controllers.
 */
public final class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    private static volatile NotificationListener instance;
    private static final CopyOnWriteArrayList<NotificationControllerImpl> controllers = new CopyOnWriteArrayList<>();

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        for (NotificationControllerImpl controller : controllers) {
            controller.onConnected(this);
        }
    }

    @Override
    public void onListenerDisconnected() {
        if (instance == this) {
            instance = null;
        }
        for (NotificationControllerImpl controller : controllers) {
            controller.onDisconnected();
        }
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
            for (NotificationControllerImpl controller : controllers) {
                controller.onDisconnected();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        for (NotificationControllerImpl controller : controllers) {
            controller.onPosted(sbn);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        for (NotificationControllerImpl controller : controllers) {
            controller.onRemoved(sbn);
        }
    }

    /** The connected listener's registry. */
    public static final class Companion {
        private Companion() {
        }

        /** The connected listener, or null while the system has none connected. */
        public NotificationListener getInstance() {
            return instance;
        }

        public void addController(NotificationControllerImpl controller) {
            controllers.addIfAbsent(controller);
        }

        public void removeController(NotificationControllerImpl controller) {
            controllers.remove(controller);
        }
    }
}
