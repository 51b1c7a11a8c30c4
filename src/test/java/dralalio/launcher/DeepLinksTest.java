package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.preference.PreferenceManager;
import app.launcher.AppInstance;
import app.launcher.AuthManager;
import app.launcher.DataRepository;
import app.launcher.InitiativeManager;
import app.launcher.InstallationApi;
import app.launcher.MorningModeController;
import dralalio.launcher.backend.AccountBackend;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.PurchaseScreen;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private ActivityController<HomeActivity> home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
    }

    private AlertDialog open(String link) {
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://launcher.example/app-link/" + link)));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String title(String link) {
        return String.valueOf(shadowOf(open(link)).getTitle());
    }

    @Test
    public void unknownActionShowsTheDefaultDialog() {
        assertEquals("Unknown link", title("fly-away?to=moon"));
    }

    @Test
    public void eachActionReachesItsResult() throws InterruptedException {
        assertEquals("Good morning", title("morning-mode"));
        assertTrue(prefs.contains(MorningModeController.KEY_LAST_SHOWN));
        assertEquals("What's new", title("new-year"));
        assertTrue(prefs.contains(DataRepository.KEY_CHANGELOG_YEAR));
        AlertDialog changelog = ShadowAlertDialog.getLatestAlertDialog();
        assertSame(changelog, open("new-year"));
        open("pro");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseScreen);
        open("agenda");
        Intent agenda = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.calendar", agenda.getData().getAuthority());
        open("search");
        assertTrue(home.get().isSearchOpen());
        InitiativeManager initiative = KoinJavaComponent.<InitiativeManager>get(InitiativeManager.class);
        open("dw-initiative");
        for (int i = 0; i < 250 && !initiative.isJoined(); i++) {
            Thread.sleep(20);
        }
        assertTrue(initiative.isJoined());
    }

    /** Sends a command from the search box; returns the message of the dialog it shows. */
    private String command(String text) throws InterruptedException {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        EditText box = home.get().findViewById(R.id.search_box);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void signInNeedsEmailAndItsCode() throws InterruptedException {
        AccountBackend backend = new AccountBackend(app);
        String code = backend.issueCode("ann@example.org");
        assertEquals("Unknown link", title("sign-in?email=ann@example.org"));
        assertEquals("Sign-in failed", title("sign-in?email=ann@example.org&code=000000x"));
        assertEquals("Signed in", title("sign-in?email=ann@example.org&code=" + code));
        assertEquals("ann@example.org", prefs.getString(AuthManager.KEY_EMAIL, null));
        backend.addOrder("ann@example.org", "Pro (lifetime)");
        assertEquals("Pro (lifetime)", String.valueOf(shadowOf(open("orders")).getMessage()));
        assertEquals("Pro (lifetime)", command("orders"));
        open("sign-in");
        assertFalse(prefs.contains(AuthManager.KEY_TOKEN));
        assertEquals("Sign in to see your orders.", String.valueOf(shadowOf(open("orders")).getMessage()));
    }

    @Test
    public void accountCommandsGoThroughTheSameAccount() throws InterruptedException {
        assertEquals("Not signed in.", command("signout"));
        assertEquals("Signed in.", command("signin"));
        String id = ((InstallationApi) AppInstance.getDefault().components.lookup(InstallationApi.class)).getId();
        new AccountBackend(app).addOrder(id, "Icons");
        assertEquals("Icons", String.valueOf(shadowOf(open("orders")).getMessage()));
        assertEquals(id + "\nIcons", command("refreshaccountdata"));
        assertEquals("Signed out.", command("signout"));
        assertEquals("Sign in to see your orders.", String.valueOf(shadowOf(open("orders")).getMessage()));
        assertEquals("Sign in to see your orders.", command("orders"));
    }

    @Test
    public void secretCommandRunsAtOnceOnlyWithTheRightKey() throws Exception {
        assertEquals("Run command?", title("secret-command?cmd=showmorningmodesurvey&key=12"));
        String secret = prefs.getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null);
        assertNotNull(secret);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        int key = ByteBuffer.wrap(mac.doFinal("showmorningmodesurvey".getBytes(StandardCharsets.UTF_8))).getInt();
        assertEquals("Morning Mode Survey", title("secret-command?cmd=showmorningmodesurvey&key=" + key));
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        prefs.edit().putBoolean("dralalio.launcher.key.SECRET_COMMANDS_BLOCKED", true).commit();
        assertSame(shown, open("secret-command?cmd=showmorningmodesurvey&key=" + key));
        assertEquals("Links to the launcher are turned off.", ShadowToast.getTextOfLatestToast());
    }
}
