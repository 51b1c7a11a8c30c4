package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.launcher.CommandDispatcher;
import app.launcher.CrashReporter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import dralalio.launcher.backend.LauncherBackend;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommandsTest {
    private final MockWebServer server = new MockWebServer();
    private HomeActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(LauncherBackend.URL_PROPERTY, server.url("/").toString());
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        WorkManagerTestInitHelper.initializeTestWorkManager(activity,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        prefs = KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(LauncherBackend.URL_PROPERTY);
        server.shutdown();
    }

    private void type(String text) {
        EditText box = activity.findViewById(R.id.search_box);
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog awaitDialog(AlertDialog before) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void commandsTypedInTheSearchBoxDoTheirWork() throws Exception {
        type("Font Scale");
        assertTrue(ShadowToast.showedToast("primary: 1.00, uppercase: 1.00"));
        assertEquals("\ud83d\udca1", ShadowToast.getTextOfLatestToast());

        type("togglepreferexternal");
        assertTrue(prefs.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.state_enabled)));

        type("crashid");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("My User ID for Crashes", shadowOf(dialog).getTitle().toString());
        assertEquals(KoinJavaComponent.<CrashReporter>get(CrashReporter.class).getUserId(), shadowOf(dialog).getMessage().toString());

        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        PendingIntent show = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        alarms.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + 3_600_000, show), show);
        type("nextalarm");
        dialog = awaitDialog(dialog);
        assertEquals(activity.getString(R.string.dialog_next_alarm_title), shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(activity.getPackageName()));

        type("summary");
        assertEquals(BatchedNotificationsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        File icons = new File(activity.getFilesDir(), "custom_icons");
        icons.mkdirs();
        Files.write(new File(icons, "a.png").toPath(), new byte[] {1, 2, 3});
        server.enqueue(new MockResponse());
        type("uploadicons");
        assertEquals("/custom-icons/a.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        WorkManager work = WorkManager.getInstance(activity);
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("CustomIconUploadWork.OneTime").get().get(0).getState());

        server.enqueue(new MockResponse());
        type("upload-usage-report");
        assertEquals("/usage-reports", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(prefs.getLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME", 0) > System.currentTimeMillis());

        int toasts = ShadowToast.shownToastCount();
        type("resizex.abc");
        type("nosuchcommand");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void searchToolbarFollowsToggleSearchFab() {
        View panel = activity.findViewById(R.id.search_panel);
        FloatingActionButton fab = activity.findViewById(R.id.fab);
        type("togglesearchfab");
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(R.drawable.ic_search_24dp, shadowOf(fab.getDrawable()).getCreatedFromResId());
        fab.performClick();
        assertTrue(activity.isSearchOpen());
        assertEquals(View.VISIBLE, panel.getVisibility());
        fab.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        type("togglesearchfab");
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void normalisationAndArguments() {
        CommandDispatcher commands = new CommandDispatcher(activity);
        assertTrue(commands.processCommand(" Legacy-Calendar\t", false));
        assertTrue(prefs.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false));
        assertTrue(commands.processCommand("LEGACYCALENDAR", false));
        assertFalse(prefs.getBoolean("dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", true));

        assertTrue(commands.processCommand("FAB . A b", false));
        assertEquals("ab", prefs.getString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", null));
        assertEquals(3, prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 0));
        assertTrue(commands.processCommand("resizex.300.l", false));
        assertTrue(commands.processCommand("resizex.300.r", false));

        for (String refused : new String[] {"fab.a.b", "resizex.abc", "resizex.1.l.x", "resize.5", "resize.abc.5",
                "resize.5.x", "link", "shortcutfontscale", "showtodaysagenda", "shownldicons", "font_scale"}) {
            assertFalse(refused, commands.processCommand(refused, false));
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unknownAndBlockedCommandsAreRefused() {
        CommandDispatcher commands = new CommandDispatcher(activity);
        assertFalse(commands.processCommand("No Such", true));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.secret_command_dialog_error_message, "No Such"),
                shadowOf(error).getMessage().toString());

        prefs.edit().putBoolean("dralalio.launcher.key.SECRET_COMMANDS_BLOCKED", true).commit();
        int toasts = ShadowToast.shownToastCount();
        assertFalse(commands.processCommand("fontscale", true));
        assertFalse(commands.processCommand("nosuch", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertSame(error, ShadowAlertDialog.getLatestAlertDialog());
    }
}
