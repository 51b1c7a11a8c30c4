package app.launcher;

import android.content.Context;

import java.util.Iterator;

/**
 * The account's membership as the purchase controller reports it: a Subscription while a product
 * is owned, null otherwise (the billing stand-in owns nothing, so it stays null).
 */
public final class AccountHolder {
    public final Context context;
    public final PurchaseController purchaseController;
    public Subscription subscription;

    public AccountHolder(Context context, PurchaseController purchaseController) {
        this.context = context;
        this.purchaseController = purchaseController;
        getSubscription();
    }

    /** Reads the membership again from the purchase controller. */
    public Subscription getSubscription() {
        Subscription current = null;
        if (this.purchaseController.isPremium()) {
            Iterator<String> ids = this.purchaseController.getProductIds().iterator();
            String productId = ids.hasNext() ? ids.next() : null;
            current = new Subscription(this.context, productId, productId);
        }
        this.subscription = current;
        return current;
    }
}
