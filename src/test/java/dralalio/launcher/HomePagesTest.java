package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import app.launcher.AgendaModel;
import app.launcher.AgendaState;
import app.launcher.EventInfo;
import core.AppGridView;
import core.AppListController;
import core.SettingsStore;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.launcher.DateTimeDisplay") // its System.currentTimeMillis reads the shadow clock
public class HomePagesTest {
    private static final long SUNDAY_13_05_UTC = 1772370300000L;
    private static final long HOUR = 3600_000L;
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

    /** The device calendar, filled by the run; the app's own selection and order run on it. */
    public static class Calendar extends ContentProvider {
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            db.execSQL("CREATE TABLE i(title TEXT, begin INTEGER, end INTEGER, allDay INTEGER)");
            return true;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return db.query("i", p, s, a, null, null, o);
        }
        @Override public Uri insert(Uri u, ContentValues v) {
            db.insert("i", null, v);
            return u;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }

        void add(String title, long begin, long end, int allDay) {
            ContentValues v = new ContentValues();
            v.put("title", title);
            v.put("begin", begin);
            v.put("end", end);
            v.put("allDay", allDay);
            insert(null, v);
        }
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private HomeActivity home() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private Intent started() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private ViewGroup settings(String key) {
        Intent intent = new Intent(app, SettingsActivity.class).putExtra(SettingsActivity.EXTRA_KEY, key);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        return (ViewGroup) ((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    private Calendar calendar() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        return Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
    }

    @Test
    public void clockShowsTheShadowClockTime() {
        SystemClock.setCurrentTimeMillis(SUNDAY_13_05_UTC);
        assertEquals("1:05 Sun, Mar 1", text(home().findViewById(R.id.home_clock)));
    }

    @Test
    public void clockFollowsThe24HourSettingTheTimeZoneAndTheTicks() {
        SystemClock.setCurrentTimeMillis(SUNDAY_13_05_UTC);
        HomeActivity home = home();
        View clock = home.findViewById(R.id.home_clock);
        Settings.System.putString(home.getContentResolver(), Settings.System.TIME_12_24, "24");
        idle();
        assertEquals("13:05 Sun, Mar 1", text(clock));
        home.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
        idle();
        assertEquals("22:05 Sun, Mar 1", text(clock));
        SystemClock.setCurrentTimeMillis(SUNDAY_13_05_UTC + 12 * HOUR);
        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertEquals("10:05 Mon, Mar 2", text(clock));
        // A zone change without its extra goes back to the default zone.
        home.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        idle();
        assertEquals("01:05 Mon, Mar 2", text(clock));
    }

    @Test
    public void glanceTileShowsTheNextEventAndItsTapsStartTheirIntents() {
        long now = System.currentTimeMillis();
        calendar().add("Dentist", now + HOUR, now + 2 * HOUR, 0);
        HomeActivity home = home();
        assertEquals("Dentist", text(home.findViewById(R.id.event_text_primary)));
        home.findViewById(R.id.clock).performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started().getAction());
        View agenda = home.findViewById(R.id.agenda_container);
        agenda.performClick();
        assertTrue(prefs.getBoolean(AgendaState.KEY, false));
        agenda.performClick();
        assertTrue(started().getData().toString().startsWith(CalendarContract.CONTENT_URI + "/time/"));
        home.findViewById(R.id.clock).performLongClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, started().getAction());
    }

    @Test
    public void agendaTakesTheFirstEventNotEndedAndTellsKustom() {
        long now = System.currentTimeMillis();
        AgendaModel model = new AgendaModel(app);
        assertNull(model.queryNextEvent(now));
        Calendar calendar = calendar();
        assertNull(model.queryNextEvent(now));
        calendar.add("Gone", now - 2 * HOUR, now - HOUR, 0);
        calendar.add("Later", now + 2 * HOUR, now + 3 * HOUR, 0);
        calendar.add("Holiday", now - HOUR, now + HOUR, 1);
        EventInfo next = model.queryNextEvent(now);
        assertEquals("Holiday", next.label.text);
        assertEquals("", next.format(now));
        prefs.edit().putBoolean("dralalio.launcher.key.KUSTOM_CALENDAR_VARIABLE", true).commit();
        HomeActivity home = home();
        assertEquals("Holiday", text(home.findViewById(R.id.event_text_primary)));
        assertEquals(View.GONE, home.findViewById(R.id.event_text_secondary).getVisibility());
        Intent kustom = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "org.kustom.action.SEND_VAR".equals(i.getAction())).findFirst().get();
        assertTrue(kustom.getBooleanExtra("org.kustom.action.VAR_VALUE", false));
    }

    @Test
    public void musicSectionListsOnlyTheAudioApps() {
        TestApps.install(app, "org.example.notes", "Notes");
        TestApps.install(app, "com.spotify.music", "Spotify");
        TestApps.install(app, "org.example.tunes", "Tunes");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("org.example.tunes").applicationInfo.category =
                ApplicationInfo.CATEGORY_AUDIO;
        HomeActivity home = home();
        ((EditText) home.findViewById(R.id.search_box)).setText("music");
        idle();
        List<String> shown = new ArrayList<>();
        ((AppGridView) home.findViewById(R.id.app_grid)).getItems().forEach(i -> shown.add(i.getLabel()));
        assertEquals(List.of("Spotify", "Tunes"), shown);
        assertTrue(KoinJavaComponent.<AppListController>get(AppListController.class).getMusic().handleClick());
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void licencesPageListsItsEntriesWithTheirTexts() {
        ViewGroup main = settings(null);
        main.getChildAt(2).performClick();
        assertEquals("KEY_LICENSES", started().getStringExtra(SettingsActivity.EXTRA_KEY));
        ViewGroup page = settings("KEY_LICENSES");
        assertEquals(15, page.getChildCount());
        assertTrue(text(page.getChildAt(0)).startsWith("Android Open Source Project\n"));
        assertTrue(text(page.getChildAt(0)).contains("Apache License"));
        // The coin flip sound is listed only while its feature is on.
        prefs.edit().putBoolean("dralalio.launcher.key.FEATURE_COIN_FLIP", true).commit();
        assertEquals(16, settings("KEY_LICENSES").getChildCount());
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
