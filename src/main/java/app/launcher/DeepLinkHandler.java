package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import dralalio.launcher.dialog.SuggestionDialog;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkHandler {
    public static final Companion Companion = new Companion();

    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    public final Navigator navigator;
    public final ChangelogTitle searchHandler;
    public final AuthManager authManager;
    public final SuggestionDialog dialog;

    public final PurchaseController purchaseHandler;
    public final FeatureFlags2 featureFlags;
    public final LazyRef<CommandDispatcher> viewModelLazy;
    public final InitiativeManager initiativeManager;
    public final MorningModeController morningModeController;
    public final AnalyticsTracker analyticsTracker;
    public final DataRepository dataRepository;
    public final Context context;

    public DeepLinkHandler(
            LazyRef viewModelLazy,
            LifecycleCoroutineScopeImpl scope,
            Context context,
            SharedPreferences prefs,
            Navigator navigator,
            ChangelogTitle searchHandler,
            AuthManager authManager,
            FeatureFlags2 featureFlags,
            SuggestionDialog dialog,
            PurchaseController purchaseHandler,
            InitiativeManager initiativeManager,
            DataRepository dataRepository,
            AnalyticsTracker analyticsTracker,
            MorningModeController morningModeController
    ) {
        this.viewModelLazy = viewModelLazy;
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.navigator = navigator;
        this.searchHandler = searchHandler;
        this.authManager = authManager;
        this.featureFlags = featureFlags;
        this.dialog = dialog;
        this.purchaseHandler = purchaseHandler;
        this.initiativeManager = initiativeManager;
        this.dataRepository = dataRepository;
        this.analyticsTracker = analyticsTracker;
        this.morningModeController = morningModeController;
    }

    public final void handleUri(Uri uri, String action) {
        if (DeepLinkCompanion.Companion.isSecretCommandEnabled(prefs)) {
            AppLauncherUtils.systemReportError(context);
            return;
        }

        final var d = dialog;

        if (action != null) {
            switch (action) {
                case "pro" -> {
                    purchaseHandler.startPurchase(null, FeatureFlags.UNKNOWN);
                    return;
                }
                case "external-purchase-succeeded" -> {
                    purchaseHandler.startPurchase(null, FeatureFlags.UNKNOWN);
                    return;
                }
                case "external-purchase-failed" -> {
                    purchaseHandler.startPurchase(null, FeatureFlags.UNKNOWN);
                    return;
                }
                case "secret-command" -> {
                    final var dispatcher = viewModelLazy.getValue();
                    final var command = uri.getQueryParameter("cmd");
                    if (command == null) {
                        return;
                    }
                    final var normalizedCommand = Pattern.compile("(\\s|-)+")
                            .matcher(command.toLowerCase(Locale.ROOT)).replaceAll(" ");
                    final var keyParameter = uri.getQueryParameter("key");
                    final Integer key;
                    if (keyParameter != null) {
                        key = StringConversions.toIntOrNull(keyParameter);
                    } else {
                        key = null;
                    }
                    boolean confirmed = false;
                    if (key != null) {
                        // a matching HMAC of the command, keyed with a per-install secret, skips the confirmation
                        String skipKey = dispatcher.getSharedPreferences()
                                .getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null);
                        if (skipKey == null) {
                            skipKey = UUID.randomUUID().toString();
                            SharedPreferences.Editor editor = dispatcher.getSharedPreferences().edit();
                            editor.putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", skipKey);
                            editor.apply();
                        }
                        if (skipKeyHash(command, skipKey) == key.intValue()) {
                            confirmed = true;
                        }
                    }
                    if (confirmed) {
                        dispatcher.processCommand(normalizedCommand, true);
                        return;
                    }
                    SuggestionDialog.Companion.show((SuggestionDialog) dispatcher.commandDialog.getValue(),
                            null, new RunCommandAction(normalizedCommand, dispatcher), 3);
                    return;
                }
                case "morning-mode" -> {
                    morningModeController.activate(this.scope);
                    return;
                }
                case "agenda" -> {
                    navigator.openAgenda();
                    return;
                }
                case "sign-in" -> {
                    final var email = uri.getQueryParameter("email");
                    final var code = uri.getQueryParameter("code");

                    if (email != null && code != null) {
                        CoroutineUtils.launch(scope, null, new SignInCoroutine(this, email, code, null), 3);
                    } else if (email == null && code == null) {
                        authManager.signOut();
                    } else {
                        SuggestionDialog.Companion.show(d, null, ActionKeys.DEFAULT, 3);
                    }

                    return;
                }
                case "new-year" -> {
                    CoroutineUtils.launch(scope, null, new ChangelogSetupLambda(this, null), 3);
                    return;
                }
                case "dw-initiative" -> {
                    final var manager = initiativeManager;
                    final var callback = new InitiativeCallback(0, manager);
                    manager.executor.execute(callback);
                    return;
                }
                case "orders" -> {
                    CoroutineUtils.launch(scope, null, new OrdersCoroutine(this, null), 3);
                    return;
                }
                case "search" -> {
                    searchHandler.showSearch();
                    return;
                }
                default -> {
                }
            }
        }

        SuggestionDialog.Companion.show(d, null, ActionKeys.DEFAULT, 3);
    }

    // The first four bytes of the command's HMAC-SHA256 under the secret.
    private static int skipKeyHash(String command, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return ByteBuffer.wrap(mac.doFinal(command.getBytes(StandardCharsets.UTF_8))).getInt();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Companion {
    }
}
