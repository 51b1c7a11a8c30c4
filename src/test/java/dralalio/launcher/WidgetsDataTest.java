package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.Manifest;
import android.app.Dialog;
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
import android.os.Process;
import android.os.UserHandle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.launcher.DbAccess;
import app.launcher.DbActivity;
import app.launcher.LocationPresenter;
import app.launcher.LocationTracker;
import app.launcher.WidgetAdder;
import app.launcher.WidgetItem;
import app.launcher.WidgetItemView;
import app.launcher.WidgetRequest;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import dralalio.launcher.widget.LauncherWidgetHost;
import dralalio.launcher.widget.WidgetManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowLog;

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

    @Before
    public void setUp() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.search_box)).setText(text);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AppWidgetProviderInfo provider(String pkg) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(pkg, pkg + ".Clock");
        info.minHeight = 200;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        widgets.addInstalledProvider(info);
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), info);
        widgets.setAllowedToBindAppWidgets(true);
        return info;
    }

    @Test
    public void widgetIsAddedShownResizedAndRemovedWithItsProvider() {
        AppWidgetProviderInfo info = provider("com.example.clock");
        shadowOf(KoinJavaComponent.<LauncherWidgetHost>get(LauncherWidgetHost.class)).setAppWidgetIdToAllocate(7);
        assertTrue(KoinJavaComponent.<WidgetAdder>get(WidgetAdder.class).addWidget(new WidgetRequest(info, null), true));
        idle();
        WidgetItemView view = widgetView();
        assertEquals(7, view.getAppWidgetId());
        WidgetManager manager = KoinJavaComponent.<WidgetManager>get(WidgetManager.class);
        WidgetItem item = manager.getItems().get(0);

        view.requestFocus();
        type("resizex.300.l");
        assertEquals(300, item.width);
        assertTrue(item.hasFlag(0x40));
        assertEquals(300, widgetView().getLayoutParams().width);

        // The package goes: the id stays bound, to a provider no longer installed.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        widgets.removeInstalledProvider(info);
        widgets.bindAppWidgetId(7, info.provider);
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.clock")));
        idle();
        assertEquals(0, manager.getItems().size());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.widget_panel)).getChildCount());
    }

    private WidgetItemView widgetView() {
        ViewGroup panel = activity.findViewById(R.id.widget_panel);
        return (WidgetItemView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void resizeLimitsRestoredWidgetsRefusedBindsAndSafeMode() {
        WidgetManager manager = KoinJavaComponent.<WidgetManager>get(WidgetManager.class);
        WidgetAdder adder = KoinJavaComponent.<WidgetAdder>get(WidgetAdder.class);
        AppWidgetProviderInfo info = provider("com.example.big");
        info.minResizeWidth = 500;
        info.minResizeHeight = 10;
        shadowOf(KoinJavaComponent.<LauncherWidgetHost>get(LauncherWidgetHost.class)).setAppWidgetIdToAllocate(3);
        adder.addWidget(new WidgetRequest(info, null), true);
        idle();
        WidgetItem item = manager.getItems().get(0);
        assertEquals(500, item.sizeInfo.minWidth);
        assertEquals(48, item.sizeInfo.minHeight);
        assertEquals(560, item.sizeInfo.maxHeight);
        assertEquals(200, item.previewSize);
        widgetView().requestFocus();
        type("resize.0.1000");
        assertFalse(item.heightDefault);
        assertEquals(560, item.previewSize);
        assertEquals(560, widgetView().getLayoutParams().height);

        manager.addWidget(9, new ComponentName("com.example.gone", "X"), Process.myUserHandle(), 1);
        idle();
        assertEquals(1, manager.getItems().size());

        AppWidgetProviderInfo other = provider("com.example.other");
        shadowOf(AppWidgetManager.getInstance(activity)).setAllowedToBindAppWidgets(false);
        shadowOf(KoinJavaComponent.<LauncherWidgetHost>get(LauncherWidgetHost.class)).setAppWidgetIdToAllocate(4);
        assertTrue(adder.addWidget(new WidgetRequest(other, null), true));
        idle();
        Intent bind = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, bind.getAction());
        assertEquals(4, bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals(0x11, manager.getItems().get(1).flags);
        ViewGroup panel = activity.findViewById(R.id.widget_panel);
        assertEquals(0, ((ViewGroup) panel.getChildAt(1)).getChildCount());

        shadowOf(activity.getPackageManager()).setSafeMode(true);
        assertFalse(adder.addWidget(new WidgetRequest(other, null), true));
        assertEquals(2, manager.getItems().size());
        assertEquals("Cannot add widget because launcher is in safe mode", ShadowLog.getLogsForTag("ErrorReporter").get(0).msg);
    }

    @Test
    public void packageChangesKeepTheStoredRowsInStep() throws Exception {
        String pkg = "com.example.notes";
        ComponentName app = TestApps.install(activity, pkg, "Notes");
        ShadowLauncherApps launcherApps = shadowOf(activity.getSystemService(LauncherApps.class));
        launcherApps.notifyPackageAdded(pkg);
        idle();
        DbAccess db = KoinJavaComponent.<Database>get(Database.class).getDbAccess();
        List<DbActivity> rows = db.getActivities(pkg, 0);
        assertEquals(1, rows.size());
        assertEquals(app.getClassName(), rows.get(0).className);

        launcherApps.notifyPackageAdded(pkg);
        idle();
        assertEquals(rows.get(0).timestamp, db.getActivities(pkg, 0).get(0).timestamp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(pkg).lastUpdateTime = System.currentTimeMillis();
        launcherApps.notifyPackageAdded(pkg);
        idle();
        List<DbActivity> updated = db.getActivities(pkg, 0);
        assertEquals(1, updated.size());
        assertEquals(rows.get(0).id, updated.get(0).id);
        assertTrue(updated.get(0).timestamp > rows.get(0).timestamp);

        shadowOf(activity.getPackageManager()).deletePackage(pkg);
        launcherApps.notifyPackageRemoved(pkg);
        idle();
        assertTrue(db.getActivities(pkg, 0).isEmpty());
    }

    @Test
    public void anOlderDatabaseIsMigrated() {
        Database database = KoinJavaComponent.<Database>get(Database.class);
        database.close();
        activity.deleteDatabase(Database.NAME);
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(activity.getDatabasePath(Database.NAME), null);
        for (String sql : new String[] {"CREATE TABLE App (id INTEGER PRIMARY KEY, package_name TEXT, custom_icon_id INTEGER)",
                "CREATE TABLE Shortcut (id INTEGER PRIMARY KEY, flags INTEGER, custom_icon_id INTEGER)",
                "CREATE TABLE Post (id INTEGER)", "CREATE TABLE VoteOption (id INTEGER)",
                "INSERT INTO Shortcut (id, flags) VALUES (1, 33), (2, 1), (3, 64)"}) {
            old.execSQL(sql);
        }
        old.setVersion(1);
        old.close();
        SQLiteDatabase db = database.getReadableDatabase();
        assertEquals(Database.VERSION, db.getVersion());
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "Shortcut"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "Shortcut", "flags & 32 != 0"));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'index' AND name LIKE '%custom_icon_id_index'"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name IN ('Post', 'VoteOption')"));
    }

    private String locate(LocationPresenter presenter) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        presenter.show(activity, false);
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
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.2);
        here.setLongitude(16.37);
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.US);
        address.setLocality("Vienna");
        address.setCountryCode("AT");
        address.setLatitude(48.21);
        address.setLongitude(16.36);
        address.setAddressLine(0, "Ring 1, Vienna");
        LocationPresenter presenter = KoinJavaComponent.<LocationPresenter>get(LocationPresenter.class);
        shadowOf(presenter.getGeocoder().getGeocoder()).setFromLocation(Collections.singletonList(address));
        assertEquals("Ring 1, Vienna", locate(presenter));
        LocationTracker tracker = KoinJavaComponent.<LocationTracker>get(LocationTracker.class);
        assertEquals("Vienna", tracker.getLocationResult().label);
        assertEquals(48.21, tracker.getLocationResult().latitude, 1e-9);
        assertEquals("AT", tracker.getCountryCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type("clearlocation");
        assertNull(tracker.getLocationResult());
        assertNull(tracker.getCountryCode());
    }

    @Test
    public void withoutAnAddressCoordinatesAreSavedAndWithoutALocationAnErrorShows() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationPresenter presenter = KoinJavaComponent.<LocationPresenter>get(LocationPresenter.class);
        LocationTracker tracker = KoinJavaComponent.<LocationTracker>get(LocationTracker.class);
        assertEquals(activity.getString(R.string.error_unknown), locate(presenter));
        assertNull(tracker.getLocationResult());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(1.5);
        here.setLongitude(2.25);
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        assertEquals("1.5000, 2.2500", locate(presenter));
        assertEquals(2.25, tracker.getLocationResult().longitude, 1e-9);
        assertNull(tracker.getCountryCode());
    }

    @Test
    public void goneActivitiesLoseTheirRowsAndAPackageWithoutInfoIsSkipped() {
        String pkg = "com.example.maps";
        TestApps.install(activity, pkg, "Maps");
        DbAccess db = KoinJavaComponent.<Database>get(Database.class).getDbAccess();
        db.save(new DbActivity(0, pkg, pkg + ".Old", 0, "Old", 0, 0));
        ShadowLauncherApps launcherApps = shadowOf(activity.getSystemService(LauncherApps.class));
        launcherApps.notifyPackageAdded(pkg);
        idle();
        List<DbActivity> rows = db.getActivities(pkg, 0);
        assertEquals(1, rows.size());
        assertEquals(pkg + ".MainActivity", rows.get(0).className);

        shadowOf(activity.getPackageManager()).removePackage(pkg);
        launcherApps.notifyPackageAdded(pkg);
        idle();
        assertEquals(1, db.getActivities(pkg, 0).size());
    }
}
