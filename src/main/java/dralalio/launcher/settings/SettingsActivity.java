package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionStarterKt;

/**
 * The launcher's settings screen; start opens it, on the given settings key when one is given.
 */
public class SettingsActivity extends Activity {
    public static final String EXTRA_KEY = "dralalio.launcher.settings.KEY";
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // The online wallpaper collection.
        TextView wallpapers = new TextView(this);
        wallpapers.setText(R.string.wallpapers_title);
        wallpapers.setTextSize(18);
        wallpapers.setPadding(padding, padding, padding, padding);
        wallpapers.setOnClickListener(v -> WallpaperCollectionStarterKt.start(WallpaperCollectionActivity.Companion, this));
        list.addView(wallpapers);
        setContentView(list);
    }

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
