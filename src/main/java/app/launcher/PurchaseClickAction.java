package app.launcher;

import android.view.View;

import kotlin.Unit;

/** The purchase button's click: starts the purchase flow for one product. */
public final class PurchaseClickAction implements ActionFunction<View, Unit> {
    public final PurchaseController controller;
    public final String productId;
    public final FeatureFlags flags;

    public PurchaseClickAction(PurchaseController controller, String productId, FeatureFlags flags) {
        this.controller = controller;
        this.productId = productId;
        this.flags = flags;
    }

    @Override
    public Unit invoke(View view) {
        controller.startPurchase(productId, flags);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PurchaseClickAction)) {
            return false;
        }
        PurchaseClickAction action = (PurchaseClickAction) other;
        return controller == action.controller && ObjectChecks.areEqual(productId, action.productId)
                && ObjectChecks.areEqual(flags, action.flags);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(controller) * 31 + (productId == null ? 0 : productId.hashCode())) * 31
                + (flags == null ? 0 : flags.hashCode());
    }

    @Override
    public String toString() {
        return "PurchaseClickAction(" + productId + ")";
    }
}
