package dralalio.launcher.notification.batching;

import android.app.Activity;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;
import java.util.TreeMap;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

/**
 * The notification summary: the notifications now shown, batched by app (count and the latest
 * titles of each).
 */
public class BatchedNotificationsActivity extends Activity {
    public TextView summaryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notification_summary_title);
        summaryView = new TextView(this);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        summaryView.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(summaryView);
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        summaryView.setText(buildSummary());
    }

    /** One block per app: its name, the number of notifications and their titles. */
    public CharSequence buildSummary() {
        NotificationListener listener = NotificationListener.Companion.getInstance();
        if (listener == null) {
            return getText(R.string.notification_access_missing);
        }
        StatusBarNotification[] active = listener.getActiveNotifications();
        if (active == null || active.length == 0) {
            return getText(R.string.notification_summary_empty);
        }
        Map<String, StringBuilder> byApp = new TreeMap<>();
        Map<String, Integer> counts = new TreeMap<>();
        for (StatusBarNotification sbn : active) {
            CharSequence title = sbn.getNotification().extras.getCharSequence("android.title");
            StringBuilder lines = byApp.get(sbn.getPackageName());
            if (lines == null) {
                lines = new StringBuilder();
                byApp.put(sbn.getPackageName(), lines);
            }
            lines.append("\n  ").append(title != null ? title : sbn.getKey());
            Integer count = counts.get(sbn.getPackageName());
            counts.put(sbn.getPackageName(), count == null ? 1 : count + 1);
        }
        StringBuilder summary = new StringBuilder();
        for (Map.Entry<String, StringBuilder> entry : byApp.entrySet()) {
            if (summary.length() > 0) {
                summary.append("\n\n");
            }
            summary.append(entry.getKey()).append(" (").append(counts.get(entry.getKey())).append(')').append(entry.getValue());
        }
        return summary;
    }
}
