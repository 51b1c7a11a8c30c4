package app.launcher;

import android.content.SharedPreferences;

import java.util.UUID;

/** The usage report and analytics state: its preferences and the ids reports are sent under. */
public final class UsageReport {
    public static final String KEY_NEXT_USAGE_REPORT_TIME = "dralalio.launcher.key.NEXT_USAGE_REPORT_TIME";
    public static final String KEY_USAGE_ID = "dralalio.launcher.key.USAGE_REPORT_ID";
    public static final String KEY_ANALYTICS_ID = "dralalio.launcher.key.ANALYTICS_ID";

    public final SharedPreferences preferences;

    public UsageReport(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The id usage reports are uploaded under. */
    public String getUsageId() {
        return idFor(KEY_USAGE_ID);
    }

    /** The id analytics events are sent under. */
    public String getAnalyticsId() {
        return idFor(KEY_ANALYTICS_ID);
    }

    /** When the next usage report is due, in milliseconds; 0 when one is due now. */
    public long getNextUsageReportTime() {
        return preferences.getLong(KEY_NEXT_USAGE_REPORT_TIME, 0L);
    }

    private synchronized String idFor(String key) {
        String id = preferences.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(key, id).apply();
        }
        return id;
    }
}
