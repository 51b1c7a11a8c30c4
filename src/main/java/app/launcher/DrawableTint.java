package app.launcher;

import android.os.Build;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Platform level flags, and cancelling a coroutine scope. */
public final class DrawableTint {
    /** Android 11 (API 30) or later. */
    public static final boolean atLeastR = Build.VERSION.SDK_INT >= 30;
    /** Android 12 (API 31) or later. */
    public static final boolean atLeastS = Build.VERSION.SDK_INT >= 31;
    /** Vibration effects (VibrationEffect) exist from Android 8 (API 26). */
    public static final boolean vibrationEffectsAvailable = Build.VERSION.SDK_INT >= 26;

    private DrawableTint() {
    }

    /** Cancels the scope's job with the given cause. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
