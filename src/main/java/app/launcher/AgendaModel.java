package app.launcher;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The at-a-glance data: the next event of the device calendar (read through its content
 * provider, within the next day), the weather and the battery. refresh reads them again and tells
 * the observers when the snapshot changed.
 */
public final class AgendaModel {
    public static final long LOOK_AHEAD_MS = 24L * 60 * 60 * 1000;

    public final Context context;
    public volatile Snapshot snapshot;
    public volatile WeatherInfo weather;
    private final List<Runnable> observers = new ArrayList<>();

    public AgendaModel(Context context) {
        this.context = context;
        this.snapshot = new Snapshot(null, null, null);
        refresh();
    }

    public void addObserver(Runnable observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    public void removeObserver(Runnable observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    public void refresh() {
        Snapshot next = new Snapshot(queryNextEvent(System.currentTimeMillis()), weather, BatteryMonitor.read(context));
        if (next.equals(snapshot)) {
            return;
        }
        snapshot = next;
        List<Runnable> copy;
        synchronized (observers) {
            copy = new ArrayList<>(observers);
        }
        for (Runnable observer : copy) {
            observer.run();
        }
    }

    /** The first visible event that has not ended yet, or null (also without calendar permission). */
    public EventInfo queryNextEvent(long now) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, now);
        ContentUris.appendId(builder, now + LOOK_AHEAD_MS);
        String[] projection = {CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY};
        try (Cursor cursor = context.getContentResolver().query(builder.build(), projection,
                CalendarContract.Instances.END + " > ?", new String[]{String.valueOf(now)},
                CalendarContract.Instances.BEGIN + " ASC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return new EventInfo(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getInt(3) != 0);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static final class Snapshot {
        public final EventInfo event;
        public final WeatherInfo weather;
        public final BatteryMonitor.BatteryInfo battery;

        public Snapshot(EventInfo event, WeatherInfo weather, BatteryMonitor.BatteryInfo battery) {
            this.event = event;
            this.weather = weather;
            this.battery = battery;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Snapshot)) {
                return false;
            }
            Snapshot snapshot = (Snapshot) other;
            return Objects.equals(event, snapshot.event) && Objects.equals(weather, snapshot.weather)
                    && Objects.equals(battery, snapshot.battery);
        }

        @Override
        public int hashCode() {
            return Objects.hash(event, weather, battery);
        }
    }
}
