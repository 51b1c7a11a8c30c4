package dralalio.launcher;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.os.*;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import app.launcher.*;
import dralalio.launcher.notification.*;
import dralalio.launcher.notification.batching.BatchedNotificationsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    static final String BROKEN = "Notifications stopped working";
    final Application app = RuntimeEnvironment.getApplication();
    final ComponentName listener = new ComponentName(app, NotificationListener.class);
    ServiceController<NotificationListener> service;

    @After
    public void unbind() {
        if (service != null) service.destroy();
        NotificationListener.Companion.removeController((NotificationControllerImpl) controller());
    }

    static NotificationController controller() {
        return KoinJavaComponent.<NotificationController>get(NotificationController.class);
    }

    // Always written: androidx keeps the last list it read while the setting is unset.
    void access(boolean on) {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", on ? listener.flattenToString() : "");
    }

    void connect() {
        controller();
        service = Robolectric.buildService(NotificationListener.class).create();
        service.get().onListenerConnected();
    }

    StatusBarNotification post(String pkg, String title, String sortKey, long time) {
        Notification n = new Notification.Builder(app, "c").setContentTitle(title).setSortKey(sortKey).build();
        var sbn = new StatusBarNotification(pkg, pkg, (int) time, null, 0, 0, n, Process.myUserHandle(), null, time);
        shadowOf(service.get()).addActiveNotification(sbn);
        service.get().onNotificationPosted(sbn);
        return sbn;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
    }

    /** Each prompt card is a row: title, button. */
    static ViewGroup card(HomeActivity home, int i) {
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.prompt_cards)).getChildAt(i);
    }

    static List<String> cards(HomeActivity home) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; card(home, i) != null; i++) titles.add(((TextView) card(home, i).getChildAt(0)).getText().toString());
        return titles;
    }

    static void pressCard(HomeActivity home, String title) {
        card(home, cards(home).indexOf(title)).getChildAt(1).performClick();
    }

    /** The advice dialog reads the settings off the main thread. */
    static AlertDialog awaitDialog(Dialog before) throws Exception {
        for (int i = 0; i < 300; i++, Thread.sleep(10)) {
            idle(0);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != before && d.isShowing()) return (AlertDialog) d;
        }
        throw new AssertionError("no dialog");
    }

    AlertDialog advice(HomeActivity home) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        pressCard(home, BROKEN);
        return awaitDialog(before);
    }

    Intent pressAdvice(HomeActivity home) throws Exception {
        advice(home).getButton(BUTTON_POSITIVE).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    String log() {
        return controller().getInfo().listener.toString();
    }

    @Test
    public void postedNotificationsReachDotsLogSummaryAndCards() throws Exception {
        access(true);
        HomeActivity home = home();
        connect();
        assertEquals(List.of(BROKEN, "See your notifications right on the home screen", "Show notification dots next to your apps"), cards(home));
        controller().setSetting(SettingKey.DOTS, true);
        post("com.mail", "Invoice", "b", 1);
        post("com.chat", "Hi", "a", 2);
        post("com.chat", "Lunch", "a", 3);
        var chat = new AppInfoTarget(new AppKey("com.chat", Process.myUserHandle()), null, "Chat", 0);
        assertEquals("Lunch", controller().getEntry(chat).title.toString());

        idle(250);
        EditText search = home.findViewById(R.id.search_box);
        search.setText("notifications");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        String text = ((TextView) awaitDialog(null).findViewById(android.R.id.message)).getText().toString();
        assertTrue(text, text.contains("posted com.chat: Hi") && text.endsWith("batch: com.chat com.chat com.mail"));

        search.setText("summary");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        var summary = Robolectric.buildActivity(BatchedNotificationsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("com.chat (2)\n  Hi\n  Lunch\n\ncom.mail (1)\n  Invoice", summary.summaryView.getText().toString());
        assertEquals(BROKEN, shadowOf(advice(home)).getTitle().toString());
    }

    /** Which of the grid's cells show a notification dot on their icon. */
    static String dots(HomeActivity home) {
        idle(0);
        ViewGroup grid = home.findViewById(R.id.app_grid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        String s = "";
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            if (((ImageView) cell.getChildAt(0)).getForeground() != null) s += cell.getContentDescription() + " ";
        }
        return s;
    }

    @Test
    public void gridShowsADotOnEachAppWithANotification() {
        TestApps.install(app, "com.chat", "Chat");
        TestApps.install(app, "com.mail", "Mail");
        access(true);
        HomeActivity home = home();
        connect();
        controller().setSetting(SettingKey.DOTS, true);
        StatusBarNotification hi = post("com.chat", "Hi", "a", 1);
        assertEquals("Chat ", dots(home));
        service.get().onNotificationRemoved(hi);
        assertEquals("", dots(home));
        post("com.mail", "Invoice", "b", 2);
        assertEquals("Mail ", dots(home));
        controller().setSetting(SettingKey.DOTS, false);
        assertEquals("", dots(home));
    }

    @Test
    public void queueSortsByKeyThenNewestAndFlushesOnce() {
        access(true);
        connect();
        post("com.b", "old", "k", 1);
        post("com.c", "none", null, 4);
        post("com.a", "new", "k", 3);
        post("com.d", "first", "a", 0);
        idle(249);
        assertFalse(log().contains("batch"));
        idle(1);
        post("com.e", "later", "z", 5);
        idle(1000);
        assertTrue(log().endsWith("batch: com.d com.a com.b com.c, posted com.e: later, batch: com.d com.a com.b com.e com.c]"));
    }

    @Test
    public void promptGatesFollowAccessListenerAndDots() {
        access(false);
        assertEquals("000", gates());
        access(true);
        assertEquals("001", gates());
        connect();
        assertEquals("111", gates());
        controller().setSetting(SettingKey.DOTS, true);
        service.get().onListenerDisconnected();
        assertEquals("001", gates());
        app.getPackageManager().setComponentEnabledSetting(listener, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        assertEquals("000", gates());
    }

    /** Onboarding, dots and broken cards: 1 where the presenter shows it. */
    static String gates() {
        var p = KoinJavaComponent.<NotificationPromptPresenter>get(NotificationPromptPresenter.class);
        String s = "";
        for (NotificationEvent e : NotificationEvent.values()) s += p.isEnabledFor(e) ? 1 : 0;
        return s;
    }

    @Test
    public void adviceOffersTheSettingsThatExist() throws Exception {
        access(true);
        HomeActivity home = home();
        connect();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, pressAdvice(home).getAction());

        ShadowBuild.setManufacturer("Xiaomi");
        var autostart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(autostart);
        AlertDialog both = advice(home);
        assertEquals("Change settings", both.getButton(BUTTON_POSITIVE).getText().toString());
        both.getButton(BUTTON_POSITIVE).performClick();
        awaitDialog(both).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(autostart, shadowOf(app).getNextStartedActivity().getComponent());

        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        assertEquals(autostart, pressAdvice(home).getComponent());
        ShadowBuild.setManufacturer("Acme");
        assertEquals("https://dontkillmyapp.com/general", pressAdvice(home).getDataString());
    }
}
