package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Date;

import dralalio.launcher.R;

/** Shows when the weather was last updated, or that it never was. */
public final class WeatherTimeContent extends TextDialogContent {
    public static final String KEY_WEATHER_UPDATE_TIME = "dralalio.launcher.key.WEATHER_UPDATE_TIME";

    public final DebugHelper debugHelper;

    public WeatherTimeContent(DebugHelper debugHelper) {
        super(null, null);
        this.debugHelper = debugHelper;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getText(R.string.dialog_weather_time_title);
    }

    @Override
    public CharSequence getText(Context context) {
        long time = debugHelper.getPreferences().getLong(KEY_WEATHER_UPDATE_TIME, 0L);
        if (time <= 0L) {
            return context.getText(R.string.weather_time_never);
        }
        Date date = new Date(time);
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date);
    }
}
