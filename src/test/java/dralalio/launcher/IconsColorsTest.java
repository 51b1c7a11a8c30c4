package dralalio.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.*;
import android.content.res.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import app.launcher.FeatureFlags;
import app.launcher.IconPackState;
import app.launcher.ShortcutRecord;
import app.launcher.TintDrawable;
import app.launcher.TintDrawableFactory;
import app.launcher.WallpaperPalette;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.HomeActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class IconsColorsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    private final SharedPreferences saved = context.getSharedPreferences("palette", 0);

    /** The system's part: the colours of the wallpaper set. */
    @Implements(WallpaperManager.class)
    public static class ColorsShadow extends ShadowWallpaperManager {
        @Implementation
        protected WallpaperColors getWallpaperColors(int which) {
            return WallpaperColors.fromBitmap(getBitmap(which));
        }
    }

    /** Test App and Other, and an icon pack (built by aapt) that has a drawable for Test App. */
    private HomeActivity homeWithPack() throws Exception {
        TestApps.install(context, "org.test.app", "Test App");
        TestApps.install(context, "org.test.other", "Other");
        File root = dir.getRoot();
        String[][] files = {{"AndroidManifest.xml", "<manifest package='org.test.pack'/>"},
                {"res/xml/appfilter.xml", "<resources><item component='ComponentInfo{org.test.app/org.test.app.MainActivity}'"
                        + " drawable='own'/><iconback img1='back'/></resources>"},
                {"res/values/d.xml", "<resources><drawable name='own'>#f0f0</drawable><drawable name='back'>#f00f</drawable></resources>"}};
        for (String[] f : files) {
            new File(root, f[0]).getParentFile().mkdirs();
            Files.writeString(new File(root, f[0]).toPath(), f[1]);
        }
        assertEquals(0, new ProcessBuilder("aapt", "package", "-M", files[0][0], "-S", "res", "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", "p.apk").directory(root).start().waitFor());
        ComponentName pack = TestApps.install(context, "org.test.pack", "Test Pack");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(pack, new IntentFilter("org.adw.launcher.THEMES"));
        AssetManager assets = new AssetManager();
        assets.addAssetPath(root + "/p.apk");
        ShadowPackageManager.resources.put("org.test.pack", new Resources(assets, null, null));
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void type(HomeActivity home, String command) {
        TextView box = home.findViewById(R.id.search_box);
        box.setText(command);
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        box.setText("");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static TextView item(String text) {
        return find(dialog().getWindow().getDecorView(), text);
    }

    private static String title() {
        return String.valueOf(shadowOf(dialog()).getTitle());
    }

    private static Drawable icon(HomeActivity home, String label) {
        View cell = find(home.findViewById(R.id.app_grid), label);
        return cell == null ? null : ((ImageView) ((ViewGroup) cell.getParent()).getChildAt(0)).getDrawable();
    }

    private static void chooser(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.fab).performLongClick();
        await(() -> title().equals("Icon pack"));
    }

    @Test
    public void packChosenInTheChooserDrawsTheGridAndNoneBringsTheAppIconsBack() throws Exception {
        HomeActivity home = homeWithPack();
        chooser(home);
        assertTrue(((RadioButton) item("None")).isChecked());
        item("Test Pack").performClick();
        assertEquals("Changing icon pack…", title());
        await(() -> icon(home, "Test App") instanceof ColorDrawable);
        assertTrue(icon(home, "Other") instanceof AdaptiveIconDrawable);
        chooser(home);
        assertTrue(((RadioButton) item("Test Pack")).isChecked());
        item("None").performClick();
        await(() -> icon(home, "Test App") instanceof AdaptiveIconDrawable);
    }

    @Test
    public void commandsReloadTheStoredPackAndTheAssistantDrawsMissingIcons() throws Exception {
        HomeActivity home = homeWithPack();
        prefs.edit().putString(IconPackState.KEY_ICON_PACK, "org.test.pack").commit();
        type(home, "refreshicons");
        assertTrue(icon(home, "Test App") instanceof ColorDrawable);
        type(home, "iconpackinfo");
        await(() -> shadowOf(dialog()).getMessage().toString().startsWith("Test Pack"));
        find(Robolectric.setupActivity(SettingsActivity.class).getWindow().getDecorView(), "Icon pack").performClick();
        await(() -> title().equals("Icon pack"));
        assertTrue(item("Edit icons individually").getText().toString().contains("\n"));
        item("Icon assistant").performClick();
        assertEquals("Optimizing icon pack…", title());
        await(() -> title().endsWith("icons applied"));
        type(home, "");
        assertTrue(icon(home, "Other") instanceof LayerDrawable);
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        await(() -> shadowOf(dialog()).getMessage().toString().contains("other"));
        type(home, "toggleiaautoreplace");
        assertTrue(icon(home, "Other") instanceof AdaptiveIconDrawable);
        TestApps.install(context, "org.test.new", "New");
        type(home, "ba");
        assertNotNull(icon(home, "New"));
    }

    @Test
    public void flatStyleTintsAndAShortcutWithoutColourTakesGrey() throws Exception {
        HomeActivity home = homeWithPack();
        find(Robolectric.setupActivity(SettingsActivity.class).getWindow().getDecorView(), "Flat icons").performClick();
        await(() -> icon(home, "Test App") instanceof TintDrawable);
        TintDrawableFactory flat = new TintDrawableFactory(context);
        assertEquals(flat.tintDrawable(null).color, ((TintDrawable) flat.createForShortcut(context, new ShortcutRecord(1, null), null, 0)).color);
    }

    private void wallpaper(int color) throws Exception {
        WallpaperManager.getInstance(context).setBitmap(Bitmap.createBitmap(new int[] {color}, 1, 1, Bitmap.Config.ARGB_8888));
    }

    private static int fab(HomeActivity home) {
        return home.findViewById(R.id.fab).getBackgroundTintList().getDefaultColor();
    }

    @Test
    @Config(shadows = ColorsShadow.class)
    public void wallpaperSetThroughTheManagerColoursTheHomeWhenMaterialYouIsOff() throws Exception {
        HomeActivity first = Robolectric.setupActivity(HomeActivity.class);
        type(first, "togglematerialyou");
        assertTrue(first.isFinishing());
        wallpaper(Color.RED);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        type(home, "refreshcolors");
        await(() -> home.findViewById(R.id.fab).getBackgroundTintList() != null);
        int red = fab(home);
        wallpaper(Color.BLUE);
        controller.pause().resume();
        await(() -> fab(home) != red);
    }

    private WallpaperPalette.Output extract(boolean force, WallpaperColors colors) throws Exception {
        WallpaperPalette palette = new WallpaperPalette(WallpaperManager.getInstance(context), force, colors, saved, context);
        return (WallpaperPalette.Output) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> palette.extractPalette(c));
    }

    @Test
    public void paletteIsMadeOncePerWallpaperAndFollowsTheAccentWithMaterialYou() throws Exception {
        assertNull(extract(true, null));
        assertTrue(saved.getAll().isEmpty());
        WallpaperColors red = new WallpaperColors(Color.valueOf(Color.RED), null, null, WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        WallpaperColors blue = new WallpaperColors(Color.valueOf(Color.BLUE), null, null, 0);
        WallpaperPalette.Output first = extract(false, red);
        assertTrue(first.isTextDark());
        assertNull(extract(false, red));
        WallpaperPalette.Output forced = extract(true, blue);
        assertFalse(forced.isTextDark());
        assertEquals(first.getColorPalette().getPrimary(), forced.getColorPalette().getPrimary());
        prefs.edit().putBoolean(FeatureFlags.KEY_USE_MATERIAL_YOU_COLORS, false).commit();
        assertNotEquals(first.getColorPalette().getPrimary(), extract(true, blue).getColorPalette().getPrimary());
    }
}
