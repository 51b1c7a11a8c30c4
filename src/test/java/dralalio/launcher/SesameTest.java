package dralalio.launcher;

import static android.content.DialogInterface.*;
import static dralalio.launcher.NotificationsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.net.Uri;
import app.launcher.IntegrationPrefs;
import app.launcher.SesameIntegration;
import java.util.*;
import dralalio.launcher.billing.BillingService;
import dralalio.launcher.di.PurchaseModuleKt;
import dralalio.launcher.ui.HomeActivity;
import ninja.sesame.lib.bridge.v1.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SesameTest {
    static final String SESAME = "ninja.sesame.app.edge";
    final Application app = RuntimeEnvironment.getApplication();

    /** The Sesame app's bridge: one recent shortcut, also found by its label, and one per com. activity. */
    public static final class Bridge extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            var rows = new MatrixCursor(new String[] {"id", "label", "package", "component", "intent"});
            String q = uri.getQueryParameter("q"), component = uri.getQueryParameter("component");
            if (component != null) {
                if (component.startsWith("com.")) rows.addRow(new Object[] {component, "Recent " + component, "com", component, "#Intent;end"});
            } else if (q == null || "compose mail".contains(q)) {
                rows.addRow(new Object[] {"s1", "Compose mail", "com.mail", "com.mail/.Main", new Intent("com.mail.COMPOSE").toUri(Intent.URI_INTENT_SCHEME)});
            }
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void installSesame() {
        // The bridge keeps its preferences from the first call; each test has a new app.
        IntegrationPrefs.mPrefs = null;
        IntegrationPrefs.mPrefsEditor = null;
        TestApps.install(app, SESAME, "Sesame");
        Robolectric.setupContentProvider(Bridge.class, SesameFrontend.AUTHORITY);
    }

    static AlertDialog sheet(HomeActivity home, String card) {
        if (card != null) pressCard(home, card);
        idle(0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static SesameIntegration sesame() {
        return KoinJavaComponent.<SesameIntegration>get(SesameIntegration.class);
    }

    boolean integrationState() {
        return app.getSharedPreferences("sesame_lib_prefs", 0).getBoolean("isIntegrationEnabled", false);
    }

    @Test
    public void promotionCardOpensTheSheetWhileProIsLocked() {
        HomeActivity home = home();
        AlertDialog sheet = sheet(home, "Get Sesame shortcuts with Pro");
        assertEquals("Get Pro", sheet.getButton(BUTTON_POSITIVE).getText().toString());
        sheet.getButton(BUTTON_NEGATIVE).performClick();
        assertTrue(cards(home).isEmpty());
        assertTrue(sesame().getRecentAppShortcuts().isEmpty());
        assertNull(sesame().searchAll("mail"));
    }

    @Test
    public void proOpensShortcutsSearchAndActionsUntilSesameGoes() {
        KoinJavaComponent.<BillingService>get(BillingService.class).grantForTest(PurchaseModuleKt.PRO_PRODUCT_ID);
        TestApps.install(app, "com.chat", "Chat");
        TestApps.install(app, "org.notes", "Notes");
        TestApps.install(app, "com.mail", "Mail");
        HomeActivity home = home();
        sheet(home, "Enable the Sesame integration").getButton(BUTTON_POSITIVE).performClick();
        assertTrue(integrationState());
        assertTrue(cards(home).isEmpty());
        List<String> labels = new ArrayList<>();
        for (var item : sesame().getRecentShortcuts()) labels.add(item.getLabel().toString());
        assertEquals(List.of("Recent com.chat/com.chat.MainActivity", "Recent com.mail/com.mail.MainActivity"), labels);
        SesameShortcut recent = sesame().getRecentAppShortcuts().get(0);
        assertEquals("Compose mail", recent.label);
        assertEquals(1, sesame().searchAll("mail").results.size());
        assertTrue(sesame().searchAll("zzz").results.isEmpty());
        sesame().runShortcutAction(recent);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.mail.COMPOSE", started.getAction());
        assertEquals(app.getPackageName(), started.getStringExtra(SesameFrontend.EXTRA_PACKAGE_AUTH));

        // The settings toggle opens the sheet; its disable button turns the state off.
        assertFalse(sesame().setEnabled(false));
        sheet(home, null).getButton(BUTTON_NEGATIVE).performClick();
        assertFalse(integrationState());
        shadowOf(app.getPackageManager()).deletePackage(SESAME);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + SESAME)));
        idle(0);
        assertNull(sesame().searchAll("mail"));
    }
}
