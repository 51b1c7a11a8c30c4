package dralalio.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import app.launcher.IconPackPicker;
import app.launcher.IconPreferences;
import app.launcher.SettingsHost;
import app.launcher.License;
import app.launcher.LicensesPage;
import app.launcher.ProfileScreen;
import app.launcher.Section;
import app.launcher.SettingsKey;
import app.launcher.ToggleSettingPreference;
import core.SettingsStore;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionStarterKt;
import org.koin.java.KoinJavaComponent;

/**
 * The launcher's settings screen; start opens it, on the given settings key when one is given.
 */
public class SettingsActivity extends Activity implements SettingsHost {
    public static final String EXTRA_KEY = "dralalio.launcher.settings.KEY";
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // The licences page, opened on its key: each licence's title, author and text.
        LicensesPage page = new LicensesPage(KoinJavaComponent.get(ProfileScreen.Profile.class));
        if (page.key.equals(getIntent().getStringExtra(EXTRA_KEY))) {
            for (License license : page.createSection(() -> this, new Section.Builder(null, null)).licenses) {
                TextView entry = new TextView(this);
                entry.setText(TextUtils.concat(getText(license.title), "\n", getText(license.author), "\n\n", license.getText(this)));
                entry.setPadding(padding, padding, padding, padding);
                list.addView(entry);
            }
            ScrollView scroll = new ScrollView(this);
            scroll.addView(list);
            setContentView(scroll);
            return;
        }
        // The online wallpaper collection.
        TextView wallpapers = new TextView(this);
        wallpapers.setText(R.string.wallpapers_title);
        wallpapers.setTextSize(18);
        wallpapers.setPadding(padding, padding, padding, padding);
        wallpapers.setOnClickListener(v -> WallpaperCollectionStarterKt.start(WallpaperCollectionActivity.Companion, this));
        list.addView(wallpapers);
        // The home background blur, saved to its key.
        ToggleSettingPreference blur = new ToggleSettingPreference(this, new SettingsKey(SettingsStore.KEY_BLUR, true));
        Switch blurSwitch = new Switch(this);
        blurSwitch.setText(R.string.pref_home_blur);
        blurSwitch.setPadding(padding, padding, padding, padding);
        blurSwitch.setChecked(!blur.isDisabled());
        blurSwitch.setOnCheckedChangeListener((v, on) -> blur.store.set(on));
        list.addView(blurSwitch);
        // The licences page.
        TextView licenses = new TextView(this);
        licenses.setText(R.string.pref_licenses);
        licenses.setPadding(padding, padding, padding, padding);
        licenses.setOnClickListener(v -> Companion.start(this, page.key));
        list.addView(licenses);
        // The icon pack chooser; home draws the chosen icons when it shows again.
        TextView iconPack = new TextView(this);
        iconPack.setText(R.string.pref_icon_pack);
        iconPack.setTextSize(18);
        iconPack.setPadding(padding, padding, padding, padding);
        iconPack.setOnClickListener(v -> KoinJavaComponent.<IconPackPicker>get(IconPackPicker.class).show(this));
        list.addView(iconPack);
        // The flat tinted icon style.
        SharedPreferences prefs = KoinJavaComponent.<SharedPreferences>get(SharedPreferences.class);
        Switch flat = new Switch(this);
        flat.setText(R.string.pref_flat_icons);
        flat.setTextSize(18);
        flat.setPadding(padding, padding, padding, padding);
        flat.setChecked(prefs.getBoolean(IconPreferences.KEY_FLAT_ICONS, false));
        flat.setOnCheckedChangeListener((b, on) -> prefs.edit().putBoolean(IconPreferences.KEY_FLAT_ICONS, on).apply());
        list.addView(flat);
        setContentView(list);
    }

    @Override
    public void onIconPackChanged() {
        // Nothing here shows icons.
    }

    /** The app to give another icon is picked on the home screen. */
    @Override
    public void openIconEditor() {
        finish();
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
