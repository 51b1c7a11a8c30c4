// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves.
// The real library talks to the installed Sesame app (ninja.sesame.app.edge); this one does the
// same through the app's ContentProvider, authority "ninja.sesame.app.edge.bridge":
//   content://ninja.sesame.app.edge.bridge/shortcuts?kind=app|shortcut[&package=P][&component=C]&limit=N
//   content://ninja.sesame.app.edge.bridge/search?q=Q&limit=N
// both answering rows with the columns id, label, package, component, intent (Intent.toUri form),
// last_used; and the provider call "runAction" (arg: the action id) answering a Bundle with
// boolean "handled". The integration switch lives in the "sesame_lib_prefs" preferences
// (key "isIntegrationEnabled"), the file IntegrationPrefs writes.
package ninja.sesame.lib.bridge.v1;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SesameFrontend {
    public static final String SESAME_PACKAGE = "ninja.sesame.app.edge";
    public static final String AUTHORITY = "ninja.sesame.app.edge.bridge";
    public static final String PREFS_NAME = "sesame_lib_prefs";
    public static final String KEY_INTEGRATION_ENABLED = "isIntegrationEnabled";
    public static final String EXTRA_PACKAGE_AUTH = "ninja.sesame.lib.bridge.v1.extra.PACKAGE_AUTH";
    public static final String ACTION_APP_CONFIG = "ninja.sesame.app.action.APP_CONFIG";
    public static final String EXTRA_COMPONENT = "ninja.sesame.app.extra.COMPONENT";

    private static Context appContext;
    private static SesameInitOnComplete connection;

    private SesameFrontend() {
    }

    /**
     * Connects to the installed Sesame app: reports onConnect when its provider answers,
     * onDisconnect otherwise.
     */
    public static void init(Context context, SesameInitOnComplete onComplete) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean available = isInstalled(app) && hasProvider(app);
        synchronized (SesameFrontend.class) {
            appContext = available ? app : null;
            connection = available ? onComplete : null;
        }
        if (available) {
            onComplete.onConnect();
        } else {
            onComplete.onDisconnect();
        }
    }

    public static void disconnect(Context context) {
        SesameInitOnComplete old;
        synchronized (SesameFrontend.class) {
            old = connection;
            connection = null;
            appContext = null;
        }
        if (old != null) {
            old.onDisconnect();
        }
    }

    public static boolean getIntegrationState(Context context) {
        return context.getSharedPreferences(PREFS_NAME, 0).getBoolean(KEY_INTEGRATION_ENABLED, false);
    }

    public static List<SesameShortcut> getRecentApps(int limit) {
        return query(shortcutsUri("app", null, null, limit));
    }

    public static List<SesameShortcut> getRecentAppShortcuts(String packageName, boolean includeDynamic, int limit) {
        return query(shortcutsUri("shortcut", packageName, null, limit));
    }

    public static List<SesameShortcut> getRecentComponentShortcuts(ComponentName component, boolean includeDynamic, int limit) {
        return query(shortcutsUri("shortcut", component.getPackageName(), component.flattenToString(), limit));
    }

    /**
     * Searches Sesame; the results are returned and, when a callback is given, also handed to it.
     */
    public static SearchResults search(String query, int offset, int limit, boolean includeShortcuts, SearchCallback callback, int timeoutSeconds) {
        Uri.Builder builder = base().appendPath("search").appendQueryParameter("q", query == null ? "" : query);
        if (offset > 0) {
            builder.appendQueryParameter("offset", String.valueOf(offset));
        }
        if (limit > 0) {
            builder.appendQueryParameter("limit", String.valueOf(limit));
        }
        SearchResults results = new SearchResults(query, query(builder.build()));
        if (callback != null) {
            callback.onResults(results);
        }
        return results;
    }

    /**
     * Asks Sesame to run the action itself; false when it did not (the caller then starts the
     * action's intent).
     */
    public static boolean runAction(Context context, ShortcutAction action) {
        if (action == null || currentContext() == null) {
            return false;
        }
        try {
            Bundle result = context.getContentResolver().call(base().build(), "runAction", action.id, null);
            return result != null && result.getBoolean("handled", false);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Marks the intent as started by this package, so Sesame accepts it.
     */
    public static Intent addPackageAuth(Context context, Intent intent) {
        intent.putExtra(EXTRA_PACKAGE_AUTH, context.getPackageName());
        return intent;
    }

    public static Intent createAppConfigIntent(ComponentName component) {
        Intent intent = new Intent(ACTION_APP_CONFIG);
        intent.setPackage(SESAME_PACKAGE);
        if (component != null) {
            intent.putExtra(EXTRA_COMPONENT, component.flattenToString());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static ShortcutInfo getShortcutInfo(Context context, SesameShortcut shortcut) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 || shortcut.id == null
                || shortcut.actions == null || shortcut.actions.isEmpty()) {
            return null;
        }
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcut.id)
                .setShortLabel(shortcut.label == null || shortcut.label.isEmpty() ? shortcut.id : shortcut.label)
                .setIntent(new Intent(shortcut.actions.get(0).intent));
        if (shortcut.componentName != null) {
            ComponentName component = ComponentName.unflattenFromString(shortcut.componentName);
            if (component != null) {
                builder.setActivity(component);
            }
        }
        return builder.build();
    }

    private static synchronized Context currentContext() {
        return appContext;
    }

    private static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SESAME_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean hasProvider(Context context) {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(AUTHORITY);
        if (client == null) {
            return false;
        }
        client.release();
        return true;
    }

    private static Uri.Builder base() {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(AUTHORITY);
    }

    private static Uri shortcutsUri(String kind, String packageName, String component, int limit) {
        Uri.Builder builder = base().appendPath("shortcuts").appendQueryParameter("kind", kind);
        if (packageName != null) {
            builder.appendQueryParameter("package", packageName);
        }
        if (component != null) {
            builder.appendQueryParameter("component", component);
        }
        builder.appendQueryParameter("limit", String.valueOf(limit));
        return builder.build();
    }

    private static List<SesameShortcut> query(Uri uri) {
        Context context = currentContext();
        if (context == null) {
            return Collections.emptyList();
        }
        ArrayList<SesameShortcut> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return list;
        }
        try {
            int id = cursor.getColumnIndex("id");
            int label = cursor.getColumnIndex("label");
            int pkg = cursor.getColumnIndex("package");
            int component = cursor.getColumnIndex("component");
            int intent = cursor.getColumnIndex("intent");
            int lastUsed = cursor.getColumnIndex("last_used");
            while (cursor.moveToNext()) {
                String shortcutId = id >= 0 ? cursor.getString(id) : null;
                List<ShortcutAction> actions = new ArrayList<>();
                String intentUri = intent >= 0 ? cursor.getString(intent) : null;
                if (intentUri != null) {
                    try {
                        actions.add(new ShortcutAction(shortcutId, Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME)));
                    } catch (URISyntaxException e) {
                        // A row whose intent cannot be read has no action.
                    }
                }
                list.add(new SesameShortcut(
                        shortcutId,
                        label >= 0 ? cursor.getString(label) : null,
                        pkg >= 0 ? cursor.getString(pkg) : null,
                        component >= 0 ? cursor.getString(component) : null,
                        actions,
                        lastUsed >= 0 ? cursor.getLong(lastUsed) : 0L));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
