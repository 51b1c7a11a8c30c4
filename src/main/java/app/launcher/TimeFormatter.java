package app.launcher;

import java.util.Calendar;

/**
 * The clock and date texts of the home screen in the locale's patterns.
 */
public interface TimeFormatter {
    CharSequence formatCurrentDate();

    CharSequence formatCalendarDate(Calendar calendar);

    CharSequence formatDate(long time);

    CharSequence formatTime(Calendar calendar);

    CharSequence formatFullTime(long time);

    CharSequence getFormattedTime();

    int getTimeZoneOffset();

    CharSequence getSeparator();

    /** Pins the clock to the hour of the Android version, or back to the live time. */
    void cycleFixedHour();
}
