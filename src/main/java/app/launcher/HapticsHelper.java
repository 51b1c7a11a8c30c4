package app.launcher;

import android.content.Context;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;

/** The device vibrator and the haptic feedback setting. */
public final class HapticsHelper {
    /** The vibrator, or null when the device has none. */
    public final Vibrator vibrator;
    public final Context context;

    public HapticsHelper(Context context) {
        this.context = context;
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        this.vibrator = v != null && v.hasVibrator() ? v : null;
    }

    /** True when the view gives haptic feedback and the system setting allows it. */
    public boolean isHapticFeedbackEnabled(View view) {
        if (view == null || !view.isHapticFeedbackEnabled()) {
            return false;
        }
        return Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) != 0;
    }
}
