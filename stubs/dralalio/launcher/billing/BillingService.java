// Stand-in for the Google Play Billing service (com.android.billingclient), which no registry here
// serves. It answers as an install that has paid for nothing: it lists its store products with their
// prices, owns no product, every purchase flow ends cancelled by the user, and a restore finds nothing.
// Only a test's own call to grantForTest may mark a product as owned.
package dralalio.launcher.billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingService {
    /** The purchase flow completed and the product is now owned. */
    public static final int RESULT_OK = 0;
    /** The user left the purchase flow; nothing was bought. */
    public static final int RESULT_USER_CANCELED = 1;
    /** The product id is not in the store listing. */
    public static final int RESULT_ITEM_UNAVAILABLE = 4;

    /** One product of the store listing: id, price in micros and ISO currency code. */
    public static final class ProductDetails {
        public final String productId;
        public final long priceMicros;
        public final String currencyCode;

        public ProductDetails(String productId, long priceMicros, String currencyCode) {
            this.productId = productId;
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
        }
    }

    private final Map<String, ProductDetails> listing = new LinkedHashMap<>();
    private final Set<String> owned = new LinkedHashSet<>();
    private final List<String> attempts = new ArrayList<>();

    public BillingService(List<ProductDetails> products) {
        for (ProductDetails product : products) {
            listing.put(product.productId, product);
        }
    }

    /** The listing's details for the ids asked for; unknown ids are left out. */
    public synchronized List<ProductDetails> queryProductDetails(Set<String> productIds) {
        List<ProductDetails> result = new ArrayList<>();
        for (String id : productIds) {
            ProductDetails details = listing.get(id);
            if (details != null) {
                result.add(details);
            }
        }
        return result;
    }

    /** The ids of the owned products. */
    public synchronized Set<String> queryPurchases() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(owned));
    }

    /** Runs the purchase flow for one product: here the user always leaves it. */
    public synchronized int launchBillingFlow(String productId) {
        attempts.add(productId);
        if (!listing.containsKey(productId)) {
            return RESULT_ITEM_UNAVAILABLE;
        }
        return RESULT_USER_CANCELED;
    }

    /** Asks the store again for the account's purchases. */
    public synchronized Set<String> restorePurchases() {
        return queryPurchases();
    }

    /** The product ids of the purchase flows launched so far, in order. */
    public synchronized List<String> getAttempts() {
        return new ArrayList<>(attempts);
    }

    /** For tests only: marks a product of the listing as owned. */
    public synchronized void grantForTest(String productId) {
        if (listing.containsKey(productId)) {
            owned.add(productId);
        }
    }
}
