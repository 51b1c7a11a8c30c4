package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.Objects;

/** The current weather as the tile shows it: a temperature text and a condition icon. */
public final class WeatherInfo {
    public final CharSequence text;
    public final int iconRes;

    public WeatherInfo(CharSequence text, int iconRes) {
        this.text = text;
        this.iconRes = iconRes;
    }

    public Drawable getIcon(Context context) {
        return iconRes == 0 ? null : ContextCompat.getDrawable(context, iconRes);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeatherInfo && Objects.equals(String.valueOf(text), String.valueOf(((WeatherInfo) other).text))
                && iconRes == ((WeatherInfo) other).iconRes;
    }

    @Override
    public int hashCode() {
        return String.valueOf(text).hashCode() * 31 + iconRes;
    }
}
