package dralalio.launcher.notification;

import android.content.ComponentName;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The system's notification listener for the launcher. While connected it is the instance the
 * Companion gives, and it hands every posted and removed notification to the controllers. Being
 * the notification listener also lets it read the active media sessions.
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

    /**
     * What the first active media session is playing (sessions whose app the controller blocks
     * are skipped); null when none plays or sessions cannot be read.
     */
    public MediaInfo getMediaInfo() {
        MediaSessionManager manager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
        if (manager == null) {
            return null;
        }
        java.util.List<MediaController> sessions;
        try {
            sessions = manager.getActiveSessions(new ComponentName(this, NotificationListener.class));
        } catch (SecurityException e) {
            return null;
        }
        for (MediaController session : sessions) {
            boolean blocked = false;
            for (NotificationControllerImpl controller : controllers) {
                blocked |= controller.isMediaBlocked(session);
            }
            if (blocked) {
                continue;
            }
            MediaMetadata metadata = session.getMetadata();
            PlaybackState state = session.getPlaybackState();
            return new MediaInfo(session.getPackageName(),
                    metadata != null ? metadata.getText(MediaMetadata.METADATA_KEY_TITLE) : null,
                    metadata != null ? metadata.getText(MediaMetadata.METADATA_KEY_ARTIST) : null,
                    state != null && state.getState() == PlaybackState.STATE_PLAYING);
        }
        return null;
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
