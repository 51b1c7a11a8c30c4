package app.launcher;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** What the billing service last said: the owned products and how the last purchase ended. */
public final class PurchaseState {
    public static final int RESULT_NONE = -1;

    public final Set<String> ownedProducts;
    public final int lastResult;
    public final String lastProductId;
    public final FeatureFlags source;

    public PurchaseState(Set<String> ownedProducts, int lastResult, String lastProductId, FeatureFlags source) {
        this.ownedProducts = Collections.unmodifiableSet(new LinkedHashSet<>(ownedProducts));
        this.lastResult = lastResult;
        this.lastProductId = lastProductId;
        this.source = source;
    }

    public boolean isPremium() {
        return !ownedProducts.isEmpty();
    }

    @Override
    public String toString() {
        return "PurchaseState(owned=" + ownedProducts + ", lastResult=" + lastResult + ", lastProductId="
                + lastProductId + ", source=" + source + ")";
    }
}
