package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.billing.BillingService;
import dralalio.launcher.ui.PurchaseScreen;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Pro gate over the billing service: premium only while the service reports an owned
 * product and purchases are not ignored. The purchase screen lists the service's products and
 * price; its button runs the service's purchase flow, whose outcome is kept in the state and
 * shown on the screen.
 */
public final class PurchaseControllerImpl implements PurchaseController {
    public final Context context;
    public final BillingService billing;
    public final Set<String> knownProductIds;
    public final SharedPreferences preferences;
    private volatile PurchaseState state;
    private WeakReference<View> attachedView = new WeakReference<>(null);
    private PurchaseScreen screen;
    /** The HTTP handles the purchase texts are fetched with, one per kind. */
    private final NetworkHandle<String> titles = new NetworkHandle<>();
    private final NetworkHandle<String> subtitles = new NetworkHandle<>();

    public PurchaseControllerImpl(Context context, BillingService billing, Set<String> knownProductIds,
            SharedPreferences preferences) {
        this.context = context;
        this.billing = billing;
        this.knownProductIds = new LinkedHashSet<>(knownProductIds);
        this.preferences = preferences;
        this.state = new PurchaseState(owned(), PurchaseState.RESULT_NONE, null, null);
    }

    /** The products the service reports owned; none while purchases are ignored. */
    private Set<String> owned() {
        return preferences.getBoolean(IgnorePurchaseContent.KEY_IGNORE_PURCHASES, false)
                ? Collections.emptySet() : billing.queryPurchases();
    }

    @Override
    public void attachView(View view) {
        attachedView = new WeakReference<>(view);
    }

    @Override
    public void bindButton(View view, FeatureFlags flags) {
        PurchaseController.PurchaseButtonData data = createButtonData(false, flags);
        if (view instanceof TextView) {
            ((TextView) view).setText(data.primaryText);
        }
        view.setContentDescription(data.secondaryText == null ? data.primaryText : data.secondaryText);
        view.setOnClickListener(v -> data.onClick.invoke(v));
    }

    @Override
    public PurchaseController.PurchaseButtonData createButtonData(boolean useV2, FeatureFlags flags) {
        if (isPremium()) {
            return new PurchaseController.PurchaseButtonData(context.getString(R.string.purchase_button_owned), null,
                    new PurchaseClickAction(this, null, flags));
        }
        List<BillingService.ProductDetails> products = billing.queryProductDetails(knownProductIds);
        String productId = products.isEmpty() ? null : products.get(0).productId;
        String price = getPrice();
        CharSequence primary = price == null ? context.getString(R.string.purchase_no_products)
                : context.getString(R.string.purchase_button_buy, price);
        CharSequence secondary = context.getString(useV2 ? R.string.purchase_button_secondary_v2
                : R.string.purchase_button_secondary);
        return new PurchaseController.PurchaseButtonData(primary, secondary, new PurchaseClickAction(this, productId, flags));
    }

    @Override
    public PurchaseState getState() {
        return state;
    }

    @Override
    public NetworkHandle<String> titles() {
        return titles;
    }

    @Override
    public NetworkHandle<String> subtitles() {
        return subtitles;
    }

    @Override
    public void reset() {
        // Forgets the last attempt; ownership is asked anew from the service, never kept here.
        state = new PurchaseState(owned(), PurchaseState.RESULT_NONE, null, null);
    }

    @Override
    public Object fetchOptions(PurchaseScreen screen, Continuation<? super Unit> continuation) {
        screen.showOptions(getProductIds(), getPrice(), createButtonData(false, screen.flags));
        return Unit.INSTANCE;
    }

    @Override
    public void refresh() {
        PurchaseState current = state;
        state = new PurchaseState(owned(), current.lastResult, current.lastProductId, current.source);
    }

    @Override
    public Set<String> getProductIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (BillingService.ProductDetails details : billing.queryProductDetails(knownProductIds)) {
            ids.add(details.productId);
        }
        return ids;
    }

    @Override
    public String getPrice() {
        List<BillingService.ProductDetails> products = billing.queryProductDetails(knownProductIds);
        if (products.isEmpty()) {
            return null;
        }
        BillingService.ProductDetails product = products.get(0);
        return format(product.priceMicros / 10000L, product.currencyCode, true);
    }

    @Override
    public Object purchase(String productId, SuspendLambdaBase continuation) {
        int result = billing.launchBillingFlow(productId);
        PurchaseState current = state;
        state = new PurchaseState(owned(), result, productId, current.source);
        return Boolean.valueOf(result == BillingService.RESULT_OK && state.isPremium());
    }

    @Override
    public boolean isPremium() {
        refresh();
        return state.isPremium();
    }

    @Override
    public String formatPrice(int amount, boolean withCurrency) {
        List<BillingService.ProductDetails> products = billing.queryProductDetails(knownProductIds);
        String currency = products.isEmpty() ? null : products.get(0).currencyCode;
        return format(amount, currency, withCurrency);
    }

    /** amount is in hundredths of the currency unit. */
    private static String format(long amount, String currencyCode, boolean withCurrency) {
        NumberFormat format;
        if (withCurrency && currencyCode != null) {
            format = NumberFormat.getCurrencyInstance(Locale.getDefault());
            format.setCurrency(Currency.getInstance(currencyCode));
        } else {
            format = NumberFormat.getNumberInstance(Locale.getDefault());
        }
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(amount / 100.0);
    }

    @Override
    public void restore() {
        Set<String> found = billing.restorePurchases();
        PurchaseState current = state;
        state = new PurchaseState(found, current.lastResult, current.lastProductId, current.source);
        Toast.makeText(context, found.isEmpty() ? R.string.purchase_restore_none : R.string.purchase_restore_found,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void startPurchase(String productId, FeatureFlags flags) {
        PurchaseState current = state;
        state = new PurchaseState(current.ownedProducts, current.lastResult, current.lastProductId, flags);
        if (productId == null) {
            View view = attachedView.get();
            PurchaseScreen sheet = new PurchaseScreen(view != null ? view.getContext() : context, flags);
            screen = sheet;
            fetchOptions(sheet, null);
            sheet.show();
            return;
        }
        purchase(productId, null);
        PurchaseState after = state;
        int message;
        if (after.lastResult == BillingService.RESULT_OK && after.isPremium()) {
            message = R.string.purchase_done;
        } else if (after.lastResult == BillingService.RESULT_USER_CANCELED) {
            message = R.string.purchase_cancelled;
        } else {
            message = R.string.purchase_failed;
        }
        PurchaseScreen sheet = screen;
        if (sheet != null && sheet.isShowing()) {
            sheet.showResult(context.getString(message));
            fetchOptions(sheet, null);
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
