package dralalio.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.*;
import android.provider.*;
import android.view.*;
import android.widget.*;
import app.launcher.AgendaModel;
import app.launcher.BaseScreen;
import app.launcher.ChangelogTitle;
import app.launcher.CommandDispatcher;
import app.launcher.FeedRepository;
import app.launcher.FeedScreen;
import app.launcher.ScreenState;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import core.AppGridView;
import core.AppListController;
import core.SettingsStore;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;
import kotlinx.coroutines.Job;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.launcher.DateTimeDisplay", "app.launcher.Navigator2"}) // so their clock is the shadow clock
public class HomePagesTest {
    private static final long SUNDAY_13_05 = 1772370300000L, HOUR = 3600_000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    private final long now = System.currentTimeMillis();
    private final TimeZone zone = TimeZone.getDefault();
    private org.robolectric.android.controller.ActivityController<HomeActivity> controller;

    /** The device calendar, filled by the run. */
    public static class Calendar extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);
        public boolean onCreate() {
            db.execSQL("CREATE TABLE i(title TEXT, begin INTEGER, end INTEGER, allDay INTEGER)");
            return true;
        }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return db.query("i", p, s, a, null, null, o);
        }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public String getType(Uri u) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        Calendar add(String title, long begin, long end, int allDay) {
            db.execSQL("INSERT INTO i VALUES(?,?,?,?)", new Object[] {title, begin, end, allDay});
            return this;
        }
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private Calendar calendar() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        return Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
    }

    private HomeActivity home() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        SystemClock.setCurrentTimeMillis(SUNDAY_13_05);
        return (controller = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup()).get();
    }

    private static String text(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private ViewGroup settings(String key) {
        Intent intent = new Intent(app, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_KEY, key);
        ViewGroup content = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get().findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(0);
    }

    @Test
    public void rootPageIsAttachedFromTheHomeScreenAndTheFabFollowsThePage() {
        var controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ChangelogTitle pages = KoinJavaComponent.<ChangelogTitle>get(ChangelogTitle.class);
        BaseScreen root = pages.getScreen();
        assertTrue(root instanceof FeedScreen && root.isInFeed());
        Job rootJob = root.getScope().getCoroutineContext().get(Job.Key);
        assertTrue(rootJob.isActive());
        FeedRepository feed = KoinJavaComponent.<FeedRepository>get(FeedRepository.class);
        assertEquals(List.of(root), feed.getScreens());
        FloatingActionButton fab = controller.get().findViewById(R.id.fab);
        assertTrue(fab.isOrWillBeShown());
        assertEquals(android.R.drawable.ic_menu_search, shadowOf(fab.getDrawable()).getCreatedFromResId());
        // A page without decorations hides the FAB; leaving it cancels its scope and shows the FAB again.
        BaseScreen page = new BaseScreen(new BaseScreen.Payload(app, prefs, root.screenManagerLazy, root.scrollManagerLazy,
                root.screenDecorationsManager, feed, root.dimensionsManager, root.notificationHsiManager, root.coroutineScope),
                new ScreenState("page"), new int[0], 0x10) {};
        pages.push(page);
        assertFalse(fab.isOrWillBeShown() || page.isInFeed());
        assertEquals(page, pages.pop());
        assertTrue(page.getScope().getCoroutineContext().get(Job.Key).isCancelled() && fab.isOrWillBeShown());
        controller.destroy();
        assertTrue(rootJob.isCancelled() && feed.getScreens().isEmpty() && pages.getScreen() == null);
    }

    @Test
    public void clockAndGlanceTileShowTheShadowClockTimeAndItsTicks() {
        HomeActivity home = home();
        assertEquals("1:05 Sun, Mar 1", text(home, R.id.home_clock));
        SystemClock.setCurrentTimeMillis(SUNDAY_13_05 + HOUR / 3);
        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        assertEquals("1:25 Sun, Mar 1", text(home, R.id.home_clock));
        assertTrue(text(home, R.id.clock).matches("1:25\\WPM"));
    }

    @Test
    public void clockFollowsThe24HourSettingTheTimeZoneAndTheTicks() {
        HomeActivity home = home();
        Settings.System.putString(home.getContentResolver(), Settings.System.TIME_12_24, "24");
        assertEquals("13:05 Sun, Mar 1", text(home, R.id.home_clock));
        home.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
        assertEquals("22:05 Sun, Mar 1", text(home, R.id.home_clock));
        SystemClock.setCurrentTimeMillis(SUNDAY_13_05 + 12 * HOUR);
        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        assertEquals("10:05 Mon, Mar 2", text(home, R.id.home_clock));
        // Without its extra, a zone change goes back to the default zone.
        home.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        assertEquals("01:05 Mon, Mar 2", text(home, R.id.home_clock));
        // Stopped, the clock lets go of the setting; started again, it follows it again.
        controller.pause().stop();
        assertTrue(shadowOf(home.getContentResolver()).getContentObservers(Settings.System.getUriFor(Settings.System.TIME_12_24)).isEmpty());
        controller.start();
        Settings.System.putString(home.getContentResolver(), Settings.System.TIME_12_24, "12");
        assertEquals("1:05 Mon, Mar 2", text(home, R.id.home_clock));
    }

    @Test
    public void glanceTileShowsTheNextEventAndItsTapsStartTheirIntents() {
        calendar().add("Dentist", now + HOUR, now + 2 * HOUR, 0);
        HomeActivity home = home();
        assertEquals("Dentist", text(home, R.id.event_text_primary));
        home.findViewById(R.id.clock).performClick();
        assertEquals("android.intent.action.SHOW_ALARMS", started().getAction());
        // Set to open the calendar directly, a tap opens it; else, with the agenda off, the first tap
        // turns it on and the next opens the calendar.
        new CommandDispatcher(home).processCommand("legacycalendar", false);
        home.findViewById(R.id.agenda_container).performClick();
        assertTrue(started().getDataString().startsWith(CalendarContract.CONTENT_URI + "/time/"));
        new CommandDispatcher(home).processCommand("legacycalendar", false);
        home.findViewById(R.id.agenda_container).performClick();
        assertNull(started());
        home.findViewById(R.id.agenda_container).performClick();
        assertTrue(started().getDataString().startsWith(CalendarContract.CONTENT_URI + "/time/"));
        home.findViewById(R.id.clock).performLongClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
    }

    @Test
    public void agendaTakesTheFirstEventNotEndedAndTellsKustom() {
        assertNull(new AgendaModel(app).queryNextEvent(now)); // no permission
        calendar().add("Gone", now - 2 * HOUR, now - HOUR, 0).add("Later", now + 2 * HOUR, now + 3 * HOUR, 0)
                .add("Holiday", now - HOUR, now + HOUR, 1);
        prefs.edit().putBoolean("dralalio.launcher.key.KUSTOM_CALENDAR_VARIABLE", true).commit();
        HomeActivity home = home();
        assertEquals("Holiday", text(home, R.id.event_text_primary));
        assertEquals(View.GONE, home.findViewById(R.id.event_text_secondary).getVisibility()); // all day: no times
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> i.getBooleanExtra("org.kustom.action.VAR_VALUE", false)));
    }

    @Test
    public void musicSectionListsTheAudioAppsBeforeTheLabelMatches() {
        TestApps.install(app, "org.example.notes", "Notes");
        TestApps.install(app, "org.example.player", "Music Player");
        TestApps.install(app, "com.spotify.music", "Spotify");
        TestApps.install(app, "org.example.tunes", "Tunes");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("org.example.tunes").applicationInfo.category =
                ApplicationInfo.CATEGORY_AUDIO;
        HomeActivity home = home();
        ((EditText) home.findViewById(R.id.search_box)).setText("music");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Spotify", "Tunes", "Music Player"), ((AppGridView) home.findViewById(R.id.app_grid)).getItems().stream()
                .map(i -> i.getLabel()).collect(Collectors.toList()));
        assertTrue(KoinJavaComponent.<AppListController>get(AppListController.class).getMusic().handleClick());
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void licencesPageListsItsEntriesWithTheirTexts() {
        settings(null).getChildAt(2).performClick();
        ViewGroup page = (ViewGroup) settings(started().getStringExtra(SettingsActivity.EXTRA_KEY)).getChildAt(0);
        assertEquals(15, page.getChildCount());
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().matches("Android Open Source Project\n.+\n\nApache(?s).+"));
        // The coin flip sound is listed only while its feature is on.
        prefs.edit().putBoolean("dralalio.launcher.key.FEATURE_COIN_FLIP", true).commit();
        assertEquals(16, ((ViewGroup) settings("KEY_LICENSES").getChildAt(0)).getChildCount());
    }

    @Test
    public void settingsToggleSavesItsKey() {
        Switch blur = (Switch) settings(null).getChildAt(1);
        assertTrue(blur.isChecked());
        blur.performClick();
        assertFalse(prefs.getBoolean(SettingsStore.KEY_BLUR, true));
        assertFalse(((Switch) settings(null).getChildAt(1)).isChecked());
    }
}
