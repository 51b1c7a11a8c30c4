package dralalio.launcher;

import static android.database.DatabaseUtils.queryNumEntries;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.appwidget.*;
import android.content.*;
import android.content.pm.LauncherApps;
import android.database.sqlite.SQLiteDatabase;
import android.location.*;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import app.launcher.*;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.widget.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.*;
import org.robolectric.annotation.*;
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

    private org.robolectric.android.controller.ActivityController<HomeActivity> home;
    private HomeActivity activity;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        activity = home.get();
        widgets = shadowOf(AppWidgetManager.getInstance(activity));
        widgets.setAllowedToBindAppWidgets(true);
    }

    private static <T> T get(Class<T> type) {
        return KoinJavaComponent.<T>get(type);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void type(String text) {
        EditText box = activity.findViewById(R.id.search_box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle(0);
    }

    /** Installs a provider and adds its widget (bound to id) to the current page. */
    private AppWidgetProviderInfo add(String pkg, int id) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(pkg, pkg + ".W");
        info.minHeight = 200;
        widgets.addInstalledProvider(info);
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), info);
        shadowOf(get(LauncherWidgetHost.class)).setAppWidgetIdToAllocate(id);
        assertTrue(get(WidgetAdder.class).addWidget(new WidgetRequest(info, null), true));
        idle(0);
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
        idle(0);
        assertTrue(get(WidgetManager.class).getItems().isEmpty());
        assertNull(cell(0));
    }

    @Test
    public void widgetsAddedOrReplacedWhileStoppedComeBackLive() {
        add("com.example.clock", 7);
        home.pause().stop();
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.clock")));
        add("com.example.late", 8);
        for (int i = 0; i < 2; i++) {
            assertTrue(cell(i).getChildAt(0) instanceof PlaceholderWidgetView);
        }
        home.start().resume();
        idle(0);
        for (int i = 0; i < 2; i++) {
            assertFalse(cell(i).getChildAt(0) instanceof PlaceholderWidgetView);
            assertEquals(7 + i, ((WidgetItemView) cell(i).getChildAt(0)).getAppWidgetId());
        }
    }

    @Test
    public void resizeLimitsRestoredWidgetsRefusedBindsAndSafeMode() {
        AppWidgetProviderInfo big = add("com.example.big", 3);
        WidgetItem item = get(WidgetManager.class).getItems().get(0);
        assertEquals(48, item.sizeInfo.minHeight);
        assertEquals(560, item.sizeInfo.maxHeight);
        assertEquals(200, item.previewSize);
        cell(0).getChildAt(0).requestFocus();
        type("resize.0.1000");
        assertEquals(560, cell(0).getChildAt(0).getLayoutParams().height);

        // A restored widget is bound under its new id; one whose provider is gone is dropped; a
        // refused bind asks the user.
        WidgetManager manager = get(WidgetManager.class);
        shadowOf(get(LauncherWidgetHost.class)).setAppWidgetIdToAllocate(12);
        WidgetItem restored = manager.addWidget(11, big.provider, Process.myUserHandle(), 1);
        idle(0);
        assertEquals(12, restored.appWidgetId);
        assertEquals(big.provider, AppWidgetManager.getInstance(activity).getAppWidgetInfo(12).provider);
        manager.removeWidget(restored);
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
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(l -> l.msg.contains("safe mode")));
    }

    private void packageChanged(String pkg, boolean removed) {
        ShadowLauncherApps apps = shadowOf(activity.getSystemService(LauncherApps.class));
        if (removed) {
            apps.notifyPackageRemoved(pkg);
        } else {
            apps.notifyPackageAdded(pkg);
        }
        idle(0);
    }

    @Test
    public void packageChangesKeepTheStoredRowsInStep() {
        String pkg = "com.example.notes";
        TestApps.install(activity, pkg, "Notes");
        DbAccess db = get(Database.class).getDbAccess();
        db.save(new DbActivity(0, pkg, pkg + ".Gone", 0, "Gone", 0, 0));
        packageChanged(pkg, false);
        assertEquals(1, db.getActivities(pkg, 0).size());
        DbActivity row = db.getActivities(pkg, 0).get(0);
        assertEquals(pkg + ".MainActivity", row.className);

        idle(60_000);
        packageChanged(pkg, false);
        assertEquals(row.timestamp, db.getActivities(pkg, 0).get(0).timestamp);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(pkg).lastUpdateTime = System.currentTimeMillis();
        packageChanged(pkg, false);
        DbActivity updated = db.getActivities(pkg, 0).get(0);
        assertEquals(row.id, updated.id);
        assertTrue(updated.timestamp > row.timestamp);

        // Without package info the package is skipped; its removal drops its rows.
        shadowOf(activity.getPackageManager()).removePackage(pkg);
        packageChanged(pkg, false);
        assertEquals(1, db.getActivities(pkg, 0).size());
        packageChanged(pkg, true);
        assertTrue(db.getActivities(pkg, 0).isEmpty());
    }

    @Test
    public void anOlderDatabaseIsMigrated() {
        Database database = get(Database.class);
        database.close();
        activity.deleteDatabase(Database.NAME);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(activity.getDatabasePath(Database.NAME), null);
        for (String sql : new String[] {"CREATE TABLE App (custom_icon_id)", "CREATE TABLE Shortcut (flags, custom_icon_id)",
                "CREATE TABLE Post (id)", "CREATE TABLE VoteOption (id)", "INSERT INTO Shortcut (flags) VALUES (33), (1), (64)"}) {
            db.execSQL(sql);
        }
        db.setVersion(1);
        db.close();
        db = database.getReadableDatabase();
        assertEquals(2, queryNumEntries(db, "Shortcut"));
        assertEquals(2, queryNumEntries(db, "sqlite_master", "name LIKE '%custom_icon_id_index'"));
        assertEquals(0, queryNumEntries(db, "sqlite_master", "name IN ('Post', 'VoteOption')"));
    }

    /** Opens the location dialog at latitude; returns what its header shows. */
    private String locate(double latitude) throws InterruptedException {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(here.getProvider(), here);
        Dialog before = ShadowDialog.getLatestDialog();
        get(LocationPresenter.class).show(activity, false);
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            idle(300);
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
        LocationTracker tracker = get(LocationTracker.class);
        assertEquals("1.5000, 0.0000", locate(1.5));
        assertEquals(1.5, tracker.getLocationResult().latitude, 1e-9);

        Address address = new Address(Locale.US);
        address.setLocality("Vienna");
        address.setCountryCode("AT");
        address.setLatitude(48);
        address.setLongitude(16);
        address.setAddressLine(0, "Ring 1");
        shadowOf(get(LocationFinder.class).getGeocoder()).setFromLocation(Collections.singletonList(address));
        assertEquals("Ring 1", locate(48.2));
        assertEquals("Vienna", tracker.getLocationResult().label);
        assertEquals("AT", tracker.getCountryCode());
        idle(3000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type("clearlocation");
        assertNull(tracker.getLocationResult());
    }
}
