package app.launcher;

/** Helpers around AccountAccessor; initMarker is read to make sure the class is loaded. */
public final class AccountAccessorUtil {
    public static final int initMarker = 0;

    private AccountAccessorUtil() {
    }
}
