package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.launcher.AccountErrorView;
import app.launcher.Analytics;
import app.launcher.AuthManager;
import app.launcher.Avatar;
import app.launcher.ConnectionHandle;
import app.launcher.FeatureFlags;
import app.launcher.ProFeatures;
import app.launcher.PurchaseController;
import app.launcher.ScreenHost;
import app.launcher.SesameIntegration;
import app.launcher.SharedPreferencesProvider;
import app.launcher.StateHolder;
import app.launcher.Telemetry;
import app.launcher.UserSessionLoaderKt;
import dralalio.launcher.backend.AccountBackend;
import dralalio.launcher.billing.BillingService;
import dralalio.launcher.di.PurchaseModuleKt;
import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.ui.PurchaseScreen;
import dralalio.launcher.util.DecException;
import dralalio.launcher.util.VeException;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void proLinkAndCommandOpenThePurchaseWhichEndsUnpaid() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://launcher.example/app-link/pro")));
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseScreen screen = (PurchaseScreen) ShadowDialog.getLatestDialog();
        assertSame(home.get(), screen.getOwnerActivity());
        PurchaseController controller = KoinJavaComponent.<PurchaseController>get(PurchaseController.class);
        assertEquals(Collections.singletonList(PurchaseModuleKt.PRO_PRODUCT_ID), screen.productIds);
        assertTrue(screen.priceView.getText().toString().contains("9.99"));
        assertEquals("Get Pro for " + controller.getPrice(), screen.buttonPrimaryView.getText().toString());
        screen.buttonView.performClick();
        assertEquals("Purchase cancelled", screen.statusView.getText().toString());
        assertEquals(Collections.singletonList(PurchaseModuleKt.PRO_PRODUCT_ID), KoinJavaComponent.<BillingService>get(BillingService.class).getAttempts());
        assertFalse(controller.isPremium());
        assertFalse(KoinJavaComponent.<ProFeatures>get(ProFeatures.class).isUnlocked());
        assertFalse(KoinJavaComponent.<SesameIntegration>get(SesameIntegration.class).isIntegrationEnabled());
        EditText search = home.get().findViewById(R.id.search_box);
        search.setText("pro");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertNotSame(screen, ShadowDialog.getLatestDialog());
        assertSame(home.get(), ShadowDialog.getLatestDialog().getOwnerActivity());
        search.setText("restorepurchases");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(ShadowToast.showedToast("No purchases found"));
        assertFalse(controller.isPremium());
    }

    @Test
    public void onlyAnOwnedProductPassesTheRecheck() {
        ActivityController<AccessDeniedActivity> denied = Robolectric.buildActivity(AccessDeniedActivity.class).setup();
        ViewGroup root = (ViewGroup) ((ViewGroup) denied.get().findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Pro purchase was found.", ((TextView) root.getChildAt(1)).getText().toString());
        assertFalse(denied.get().isFinishing());
        KoinJavaComponent.<BillingService>get(BillingService.class).grantForTest(PurchaseModuleKt.PRO_PRODUCT_ID);
        root.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(denied.get().isFinishing());
        assertTrue(KoinJavaComponent.<ProFeatures>get(ProFeatures.class).isUnlocked());
        PurchaseController controller = KoinJavaComponent.<PurchaseController>get(PurchaseController.class);
        assertEquals("Pro unlocked", controller.createButtonData(false, FeatureFlags.UNKNOWN).primaryText.toString());
    }

    @Test
    public void ignoredPurchasesCountAsNotBoughtAndAccessDeniedIsDeclared() throws Exception {
        assertNotNull(app.getPackageManager().getActivityInfo(new ComponentName(app, AccessDeniedActivity.class), 0));
        EditText search = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.search_box);
        PurchaseController controller = KoinJavaComponent.<PurchaseController>get(PurchaseController.class);
        KoinJavaComponent.<BillingService>get(BillingService.class).grantForTest(PurchaseModuleKt.PRO_PRODUCT_ID);
        assertTrue(controller.isPremium());
        for (String command : new String[] {"ignoreallpurchases", "ignorepurchase"}) {
            search.setText(command);
            search.onEditorAction(EditorInfo.IME_ACTION_GO);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(controller.isPremium());
        }
        ArrayList<View> stop = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(stop, "Stop ignoring", View.FIND_VIEWS_WITH_TEXT);
        stop.get(0).performClick();
        assertTrue(controller.isPremium());
    }

    private AccountErrorView errorView(int code, String message) {
        FrameLayout container = new FrameLayout(app);
        ScreenHost host = new ScreenHost() {
            @Override
            public android.content.Context getContext() {
                return app;
            }

            @Override
            public ViewGroup getContentContainer() {
                return container;
            }
        };
        AccountErrorView view = new AccountErrorView(host, new StateHolder.ErrorState(new VeException(code, message)),
                new ConnectionHandle(app), new Analytics(app), new Telemetry());
        view.render();
        return view;
    }

    @Test
    public void errorViewOffersClockSettingsOrSupportMail() {
        AccountErrorView clock = errorView(2, "clock");
        assertEquals(app.getString(R.string.purchase_failed_time), clock.messageView.getText().toString());
        assertEquals("Open clock settings", clock.actionView.getText().toString());
        clock.actionView.performClick();
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        AccountErrorView expired = errorView(5, "Membership expired");
        assertEquals("Error 5: Membership expired", expired.messageView.getText().toString());
        assertEquals("Contact us", expired.actionView.getText().toString());
        KoinJavaComponent.<AuthManager>get(AuthManager.class).signIn("ann@example.org", new AccountBackend(app).issueCode("ann@example.org"));
        expired.actionView.performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@launcher.example", mail.getDataString());
        assertEquals("Membership problem", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi, my membership could not be verified.\n\nError: Membership expired\nVersion: 1.8.11\nDevice id: "
                + Avatar.Companion.getDeviceId() + "\nApp version: " + Avatar.Companion.getAppVersion()
                + "\nE-mail: ann@example.org\nPlan: none\n", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Java gets the Result unboxed: success(null) as null, and runBlocking rethrows a failure's exception.
    private String loadSession() {
        SharedPreferencesProvider prefs = KoinJavaComponent.<SharedPreferencesProvider>get(SharedPreferencesProvider.class);
        try {
            return String.valueOf(BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> UserSessionLoaderKt.loadUserSession(app, prefs, cont)));
        } catch (Exception e) {
            return "Failure(" + e + ")";
        }
    }

    @Test
    public void sessionLoadsOnlyAVerifiedToken() throws Exception {
        File data = new File(app.getFilesDir(), "niagarald_data");
        assertEquals("null", loadSession());
        assertTrue(data.mkdir());
        assertTrue(loadSession(), loadSession().startsWith("Failure(java.io.IOException: Failed to read"));
        assertTrue(data.delete());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String forged = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString("{\"sub\":\"ann\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(new byte[32]);
        Files.write(data.toPath(), forged.getBytes(StandardCharsets.UTF_8));
        assertTrue(loadSession(), loadSession().startsWith("Failure(" + DecException.class.getName()));
        assertFalse(loadSession().contains(forged));
    }
}
