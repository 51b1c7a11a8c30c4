package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A membership the account holds: its product and plan. cancel opens the store's page for it. */
public final class Subscription {
    public final Context context;
    public final String productId;
    public final String plan;

    public Subscription(Context context, String productId, String plan) {
        this.context = context;
        this.productId = productId;
        this.plan = plan;
    }

    /** Opens the Play Store's subscription page for this product, where it is cancelled. */
    public void cancel() {
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
                .appendQueryParameter("sku", this.productId)
                .appendQueryParameter("package", this.context.getPackageName())
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LinkOpener.openLink(this.context, uri.toString());
        }
    }
}
