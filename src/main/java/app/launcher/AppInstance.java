package app.launcher;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The app's services instance (one per process) and the components registered with it. */
public final class AppInstance {
    private static AppInstance defaultInstance;

    public final Context context;
    public final Components components = new Components();
    private boolean deleted;

    private AppInstance(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        components.register(InstallationApi.class, new InstallationService(this.context));
    }

    /** The default instance, made on first use from the app's context in the container. */
    public static synchronized AppInstance getDefault() {
        if (defaultInstance == null) {
            Context context = (Context) KoinScope.Defaults.getKoin().scopeRegistry.rootScope
                    .resolve(null, ClassLookup.kotlinClass(Context.class), null);
            defaultInstance = new AppInstance(context);
        }
        return defaultInstance;
    }

    /** Fails when the instance was deleted. */
    public void checkAlive() {
        if (deleted) {
            throw new IllegalStateException("AppInstance was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** The components by the interface they are looked up with. */
    public static final class Components {
        private final Map<Class<?>, Object> byType = new HashMap<>();

        void register(Class<?> type, Object component) {
            byType.put(type, component);
        }

        public Object lookup(Class<?> type) {
            Object component = byType.get(type);
            if (component == null) {
                throw new IllegalArgumentException("no component for " + type.getName());
            }
            return component;
        }
    }
}
