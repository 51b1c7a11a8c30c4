/*
 * Keeps a formatted clock string and locale date/time patterns current, and pushes time changes to
 * registered listeners. The constructor takes the default time zone, loads the patterns, registers
 * a broadcast receiver for tick, time-set and time-zone broadcasts plus an observer on the
 * 12/24-hour setting, and attaches itself to the lifecycle. Both the receiver and the observer
 * call tick(), but tick() does nothing until start() sets ticking. stop() drops both registrations
 * and clears ticking. Receiver and observer callbacks are delivered through the main-looper
 * handler.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeDisplay implements TimeFormatter, Repository, Lifecycle.Listener {
    public static final Companion Companion = new Companion();
    public final Context context;
    public String dateFormat;
    /**
     * When non-null, the clock shows this hour at minute zero instead of the current time; toggled
     * by cycleFixedHour().
     */
    public Integer fixedHour;
    public boolean receiverRegistered;
    public boolean ticking;
    /**
     * Listeners notified by tick() in insertion order; addListener keeps the list free of
     * duplicates.
     */
    public final ArrayList<Repository.Listener> listeners = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class Companion {
    }

    public String timeFormat;
    public Calendar calendar;
    public final BroadcastReceiver timeReceiver;
    public final SettingsObserver settingsObserver;
    public final String separator;
    /**
     * Last clock string built by computeFormattedTime(); getFormattedTime() returns it unchanged
     * until the next tick.
     */
    public CharSequence formattedTime;
    /**
     * timeFormat with AM/PM markers and spaces stripped; used for the clock string.
     */
    public String timePattern;
    /**
     * Offset of the current zone from UTC in milliseconds, including daylight saving, taken when
     * the zone was last set.
     */
    public int timeZoneOffset;

    public DateTimeDisplay(Context context, Lifecycle lifecycle, SessionHandle sessionHandle) {
        this.context = context;
        this.settingsObserver = new SettingsObserver(this.mainHandler);
        this.timeReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context2, Intent intent) {
                // Only a time-zone change rebuilds the calendar, from the zone id in the
                // broadcast's "time-zone" extra; every received action then re-ticks.
                if (ComponentMatcher.matches("android.intent.action.TIMEZONE_CHANGED", intent.getAction())) {
                    DateTimeDisplay.this.updateTimeZone(intent.getStringExtra("time-zone"));
                }
                DateTimeDisplay.this.tick();
            }
        };
        this.separator = "\u2013";
        // Must run before computeFormattedTime(), which reads the calendar and the pattern that
        // these two calls set.
        updateTimeZone(null);
        updateFormats();
        registerReceiver();
        // Built here so getFormattedTime() has a value before the first tick, since tick() stays
        // inert until start().
        this.formattedTime = computeFormattedTime();
        sessionHandle.getRepository().register(this);
        if (this.receiverRegistered) {
            context.getContentResolver().registerContentObserver(Settings.System.getUriFor("time_12_24"), true, settingsObserver);
        }
        lifecycle.attach(this);
    }

    /**
     * Reacts to changes of the 12/24-hour system setting by reloading patterns and re-ticking;
     * both onChange overloads do the same, so either dispatch path has the same effect.
     */
    public final class SettingsObserver extends ContentObserver {
        public SettingsObserver(Handler handler) {
            super(handler);
        }

        @Override
        public final void onChange(boolean selfChange) {
            DateTimeDisplay.this.updateFormats();
            DateTimeDisplay.this.tick();
        }

        @Override
        public final void onChange(boolean selfChange, Uri uri) {
            DateTimeDisplay.this.updateFormats();
            DateTimeDisplay.this.tick();
        }
    }

    @Override
    public final void addListener(Repository.Listener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public final void cycleFixedHour() {
        // Toggles: a set hour is cleared; otherwise the first true HourFlags flag picks an hour
        // from 12 down to 6, defaulting to 5. The tick shows the change only while ticking.
        this.fixedHour = this.fixedHour != null ? null : Integer.valueOf(HourFlags.twelve ? 12 : HourFlags.eleven ? 11 : HourFlags.ten ? 10 : HourFlags.nine ? 9 : (HourFlags.eight || HourFlags.eightAlt) ? 8 : (HourFlags.seven || HourFlags.sevenAlt) ? 7 : HourFlags.six ? 6 : 5);
        tick();
    }

    @Override
    public final CharSequence formatCurrentDate() {
        Calendar calendar = this.calendar;
        return formatCalendarDate(calendar);
    }

    @Override
    public final CharSequence formatCalendarDate(Calendar calendar) {
        return DateFormat.format(this.dateFormat, calendar);
    }

    @Override
    public final CharSequence formatDate(long time) {
        return DateFormat.format(this.dateFormat, time);
    }

    @Override
    public final CharSequence formatTime(Calendar calendar) {
        return DateFormat.format(this.timePattern, calendar);
    }

    @Override
    public final CharSequence formatFullTime(long time) {
        return DateFormat.format(this.timeFormat, time);
    }

    @Override
    public final CharSequence getFormattedTime() {
        return this.formattedTime;
    }

    @Override
    public final int getTimeZoneOffset() {
        return this.timeZoneOffset;
    }

    @Override
    public final CharSequence getSeparator() {
        return this.separator;
    }

    @Override
    public final Object onRefresh(Refreshable component) {
        updateFormats();
        return VoidResult.INSTANCE;
    }

    @Override
    public final void start() {
        // registerReceiver() returns early if already registered; the settings observer comes back
        // with it. The immediate tick happens only when moving from stopped to ticking.
        if (!this.receiverRegistered) {
            this.context.getContentResolver().registerContentObserver(Settings.System.getUriFor("time_12_24"), true, this.settingsObserver);
        }
        registerReceiver();
        if (!this.ticking) {
            this.ticking = true;
            tick();
        }
    }

    @Override
    public final void stop() {
        // Listeners stay registered; only the broadcast and settings registrations and the ticking
        // flag are cleared, so start() can restore them.
        if (this.receiverRegistered) {
            this.context.unregisterReceiver(this.timeReceiver);
            this.context.getContentResolver().unregisterContentObserver(this.settingsObserver);
            this.receiverRegistered = false;
        }
        if (this.ticking) {
            this.ticking = false;
        }
    }

    public final void registerReceiver() {
        if (this.receiverRegistered) {
            return;
        }
        // The flag is set before registering so a repeated call returns early; updateTimeZone
        // afterwards picks up any zone change missed while unregistered.
        this.receiverRegistered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.TIME_TICK");
        filter.addAction("android.intent.action.TIME_SET");
        filter.addAction("android.intent.action.TIMEZONE_CHANGED");
        this.context.registerReceiver(this.timeReceiver, filter, null, this.mainHandler);
        updateTimeZone(null);
    }

    @Override
    public final void removeListener(Repository.Listener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Example: fixedHour 12 with a 12-hour pattern gives "12:00" for today in the default zone
     * (fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE); without a fixed hour the shared
     * calendar is formatted.
     */
    public final CharSequence computeFormattedTime() {
        Calendar dateTime;
        Calendar cal = null;
        Integer fixed = this.fixedHour;
        if (fixed != null) {
            int hour = fixed.intValue();
            Calendar clonedCal = Calendar.getInstance();
            clonedCal.set(11, hour);
            clonedCal.set(12, 0);
            dateTime = clonedCal;
        } else {
            dateTime = null;
        }
        if (dateTime == null) {
            Calendar it = this.calendar;
            dateTime = it == null ? null : it;
        }
        if (dateTime != null) {
            cal = dateTime;
        }
        return formatTime(cal);
    }

    public final void tick() {
        if (!this.ticking) {
            return;
        }
        long now = System.currentTimeMillis();
        Calendar calendar = this.calendar;
        if (calendar == null) {
            calendar = null;
        }
        // Moving the shared calendar to now also changes what formatCurrentDate() reports.
        calendar.setTimeInMillis(now);
        this.formattedTime = computeFormattedTime();
        Iterator<Repository.Listener> it = this.listeners.iterator();
        while (it.hasNext()) {
            Repository.Listener l = it.next();
            // Every listener receives the same timestamp, taken before formatting.
            l.onTimeChanged(now);
        }
    }

    public final void updateFormats() {
        Locale locale = Locale.getDefault();
        boolean is24Hour = DateFormat.is24HourFormat(this.context);
        // For example, a 12-hour locale may return "h:mm a"; timeFormat keeps the marker for
        // formatFullTime(), while the two replacements below reduce it to "h:mm".
        this.timeFormat = DateFormat.getBestDateTimePattern(locale, is24Hour ? "HH:mm" : "h:mm");
        String withoutMarker = StringUtils.replace(this.timeFormat, "a", "");
        this.timePattern = StringUtils.replace(withoutMarker, " ", "");
        // Abbreviated weekday plus month and day, ordered for the locale.
        this.dateFormat = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
    }

    public final void updateTimeZone(String timeZone) {
        TimeZone tz;
        if (timeZone != null) {
            tz = TimeZone.getTimeZone(timeZone);
        } else {
            tz = TimeZone.getDefault();
        }
        // A new Calendar set to now in the chosen zone replaces the old one.
        this.calendar = Calendar.getInstance(tz);
        this.timeZoneOffset = tz.getOffset(System.currentTimeMillis());
    }
}
