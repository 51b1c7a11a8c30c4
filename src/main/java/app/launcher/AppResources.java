package app.launcher;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * Resource helpers.
 */
public class AppResources {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The colour of a colour resource id, or null when the value is no such resource.
     */
    public static Integer resolveColor(Context context, int colorRes) {
        try {
            return ContextCompat.getColor(context, colorRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
