package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.Objects;

/** Reads the battery level and charging state from the system's sticky battery broadcast. */
public final class BatteryMonitor {
    private BatteryMonitor() {
    }

    /** The current battery state, or null when the system has not sent one. */
    public static BatteryInfo read(Context context) {
        Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return null;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int plugged = status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        String text = level < 0 || scale <= 0 ? null : (level * 100 / scale) + "%";
        return new BatteryInfo(text, plugged != 0);
    }

    public static final class BatteryInfo {
        public final String text;
        public final boolean charging;

        public BatteryInfo(String text, boolean charging) {
            this.text = text;
            this.charging = charging;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BatteryInfo && Objects.equals(text, ((BatteryInfo) other).text)
                    && charging == ((BatteryInfo) other).charging;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(text) * 31 + (charging ? 1 : 0);
        }
    }
}
