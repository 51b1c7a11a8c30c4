package app.launcher;

import android.content.Context;

/** The profile's wallet (purchases on this device). */
public final class Wallet {
    public final Context context;

    public Wallet(Context context) {
        this.context = context;
    }
}
