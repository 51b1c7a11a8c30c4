package dralalio.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.launcher.*;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.widget.LauncherWidgetHost;
import dralalio.launcher.widget.WidgetManager;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsDataTest.BindShadow.class)
public class WidgetsDataTest {
    /** The system binds a profile's widget as it binds the own user's. */
    @Implements(AppWidgetManager.class)
    public static class BindShadow extends ShadowAppWidgetManager {
        @Implementation
        protected boolean bindAppWidgetIdIfAllowed(int id, UserHandle user, ComponentName provider, Bundle options) {
            return bindAppWidgetIdIfAllowed(id, provider, options);
        }
    }

    private HomeActivity activity;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        widgets = shadowOf(AppWidgetManager.getInstance(activity));
        widgets.setAllowedToBindAppWidgets(true);
    }

    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.<T>get(type);
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.search_box)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs a provider and adds its widget, bound to the given id, to the current page. */
    private AppWidgetProviderInfo add(String pkg, int id) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(pkg, pkg + ".W");
        info.minHeight = 200;
        widgets.addInstalledProvider(info);
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), info);
        shadowOf(get(LauncherWidgetHost.class)).setAppWidgetIdToAllocate(id);
        assertTrue(get(WidgetAdder.class).addWidget(new WidgetRequest(info, null), true));
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    private ViewGroup cell(int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.widget_panel)).getChildAt(index);
    }

    @Test
    public void widgetIsShownResizedAndRemovedWithItsProvider() {
        AppWidgetProviderInfo info = add("com.example.clock", 7);
        WidgetItemView view = (WidgetItemView) cell(0).getChildAt(0);
        assertEquals(7, view.getAppWidgetId());
        view.requestFocus();
        type("resizex.300.l");
        WidgetItem item = get(WidgetManager.class).getItems().get(0);
        assertTrue(item.hasFlag(0x40));
        assertEquals(300, cell(0).getChildAt(0).getLayoutParams().width);

        // The package goes: the id stays bound, to a provider no longer installed.
        widgets.removeInstalledProvider(info);
        widgets.bindAppWidgetId(7, info.provider);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.clock")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(get(WidgetManager.class).getItems().isEmpty());
        assertNull(cell(0));
    }

    @Test
    public void resizeLimitsRestoredWidgetsRefusedBindsAndSafeMode() {
        add("com.example.big", 3);
        WidgetItem item = get(WidgetManager.class).getItems().get(0);
        assertEquals(48, item.sizeInfo.minHeight);
        assertEquals(560, item.sizeInfo.maxHeight);
        assertEquals(200, item.previewSize);
        cell(0).getChildAt(0).requestFocus();
        type("resize.0.1000");
        assertEquals(560, cell(0).getChildAt(0).getLayoutParams().height);

        WidgetManager manager = get(WidgetManager.class);
        manager.addWidget(9, new ComponentName("com.example.gone", "X"), Process.myUserHandle(), 1);
        widgets.setAllowedToBindAppWidgets(false);
        add("com.example.other", 4);
        Intent bind = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(4, bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals(2, manager.getItems().size());
        assertEquals(0x11, manager.getItems().get(1).flags);
        assertEquals(0, cell(1).getChildCount());

        shadowOf(activity.getPackageManager()).setSafeMode(true);
        assertFalse(get(WidgetAdder.class).addWidget(new WidgetRequest(new AppWidgetProviderInfo(), null), true));
        assertEquals(2, manager.getItems().size());
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).msg.contains("safe mode"));
    }

    @Test
    public void packageChangesKeepTheStoredRowsInStep() {
        String pkg = "com.example.notes";
        TestApps.install(activity, pkg, "Notes");
        DbAccess db = get(Database.class).getDbAccess();
        db.save(new DbActivity(0, pkg, pkg + ".Gone", 0, "Gone", 0, 0));
        ShadowLauncherApps launcherApps = shadowOf(activity.getSystemService(LauncherApps.class));
        launcherApps.notifyPackageAdded(pkg);
        shadowOf(Looper.getMainLooper()).idle();
        DbActivity row = db.getActivities(pkg, 0).get(0);
        assertEquals(pkg + ".MainActivity", row.className);
        assertEquals(1, db.getActivities(pkg, 0).size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        launcherApps.notifyPackageAdded(pkg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(row.timestamp, db.getActivities(pkg, 0).get(0).timestamp);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(pkg).lastUpdateTime = System.currentTimeMillis();
        launcherApps.notifyPackageAdded(pkg);
        shadowOf(Looper.getMainLooper()).idle();
        DbActivity updated = db.getActivities(pkg, 0).get(0);
        assertEquals(row.id, updated.id);
        assertTrue(updated.timestamp > row.timestamp);

        // Without package info the package is skipped; its removal drops its rows.
        shadowOf(activity.getPackageManager()).removePackage(pkg);
        launcherApps.notifyPackageAdded(pkg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.getActivities(pkg, 0).size());
        launcherApps.notifyPackageRemoved(pkg);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(db.getActivities(pkg, 0).isEmpty());
    }

    @Test
    public void anOlderDatabaseIsMigrated() {
        Database database = get(Database.class);
        database.close();
        activity.deleteDatabase(Database.NAME);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(activity.getDatabasePath(Database.NAME), null);
        for (String sql : new String[] {"CREATE TABLE App (id INTEGER PRIMARY KEY, custom_icon_id INTEGER)",
                "CREATE TABLE Shortcut (id INTEGER PRIMARY KEY, flags INTEGER, custom_icon_id INTEGER)",
                "CREATE TABLE Post (id INTEGER)", "CREATE TABLE VoteOption (id INTEGER)",
                "INSERT INTO Shortcut (id, flags) VALUES (1, 33), (2, 1), (3, 64)"}) {
            db.execSQL(sql);
        }
        db.setVersion(1);
        db.close();
        db = database.getReadableDatabase();
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "Shortcut"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "Shortcut", "flags & 32 != 0"));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name LIKE '%custom_icon_id_index'"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name IN ('Post', 'VoteOption')"));
    }

    /** Opens the location dialog and returns what its header shows once located. */
    private String locate(double latitude) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(here.getProvider(), here);
        Dialog before = ShadowDialog.getLatestDialog();
        get(LocationPresenter.class).show(activity, false);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView header = dialog == before ? null : dialog.findViewById(R.id.header_text_view);
            if (header != null && header.length() > 0) {
                return header.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void locationIsFoundResolvedSavedAndCleared() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address address = new Address(Locale.US);
        address.setLocality("Vienna");
        address.setCountryCode("AT");
        address.setLatitude(48.21);
        address.setLongitude(16.36);
        address.setAddressLine(0, "Ring 1, Vienna");
        shadowOf(get(LocationFinder.class).getGeocoder()).setFromLocation(Collections.singletonList(address));
        assertEquals("Ring 1, Vienna", locate(48.2));
        LocationTracker tracker = get(LocationTracker.class);
        assertEquals("Vienna", tracker.getLocationResult().label);
        assertEquals("AT", tracker.getCountryCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type("clearlocation");
        assertNull(tracker.getLocationResult());
    }

    @Test
    public void withoutAnAddressTheCoordinatesAreKept() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("1.5000, 0.0000", locate(1.5));
        assertEquals(1.5, get(LocationTracker.class).getLocationResult().latitude, 1e-9);
    }
}
