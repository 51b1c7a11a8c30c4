package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The launcher's settings screen; start opens it, on the given settings key when one is given.
 */
public class SettingsActivity extends Activity {
    public static final String EXTRA_KEY = "dralalio.launcher.settings.KEY";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context, String key) {
            Intent intent = new Intent(context, SettingsActivity.class);
            if (key != null) {
                intent.putExtra(EXTRA_KEY, key);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
