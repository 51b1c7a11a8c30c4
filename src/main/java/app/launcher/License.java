package app.launcher;

import android.content.Context;

/** One third-party licence entry: title, author and text (built text, or a string resource). */
public final class License {
    public final String key;
    public int title;
    public int author;
    public CharSequence text;
    public int textRes;

    public License(String key) {
        this.key = key;
    }

    /** The licence text, from the built text or else the resource. */
    public CharSequence getText(Context context) {
        if (text != null) {
            return text;
        }
        return textRes != 0 ? context.getText(textRes) : "";
    }
}
