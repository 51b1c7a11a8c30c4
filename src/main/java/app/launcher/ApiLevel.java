package app.launcher;

import android.os.Build;

/** The platform version checks. */
public final class ApiLevel {
    public static final boolean ATLEAST_S = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;

    private ApiLevel() {
    }
}
