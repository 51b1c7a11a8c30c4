package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import core.AppGridView;
import dralalio.launcher.ui.HomeActivity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final Intent HOME = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;

    @Before
    public void start() {
        TestApps.install(app, "com.example.mail", "Mail");
        TestApps.install(app, "com.example.maps", "Maps");
        TestApps.install(app, "com.example.notes", "Notes");
        TestApps.install(app, "com.example.protractor", "Protractor");
        TestApps.install(app, "com.example.docs", "Scan");
        TestApps.addActivity(app, shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.example.docs").applicationInfo,
                "SignActivity", "Sign");
        home = Robolectric.buildActivity(HomeActivity.class, HOME).setup();
    }

    private RecyclerView type(String text) {
        home.get().<EditText>findViewById(R.id.search_box).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.get().findViewById(R.id.app_grid);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void searchNarrowsTheGridAndATapStartsTheApp() {
        RecyclerView grid = type("ma");
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.maps", started.getComponent().getPackageName());
    }

    @Test
    public void typingOnlyFiltersAndEachLauncherActivityHasItsCell() {
        for (String typed : new String[] {"p", "pr", "pro", "protr"}) {
            type(typed);
        }
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("Protractor"), labels());
        type("");
        assertEquals(List.of("Launcher", "Mail", "Maps", "Notes", "Protractor", "Scan", "Sign"), labels());
    }

    private List<String> labels() {
        return home.get().<AppGridView>findViewById(R.id.app_grid).getItems().stream().map(i -> i.getLabel()).collect(Collectors.toList());
    }

    @Test
    public void aNonsenseWordShowsNoDialogAndTheEmptyState() {
        RecyclerView grid = type("qzxv");
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.get().findViewById(R.id.empty_state).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void intentsAreRoutedByKind() {
        home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page")));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.org/page", view.getDataString());
        assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        home.get().startSearch("no", false, null, false);
        assertTrue(home.get().isSearchOpen());
        home.newIntent(HOME);
        assertFalse(home.get().isSearchOpen());
        EditText box = home.get().findViewById(R.id.search_box);
        box.setText("presshometosearch");
        box.onEditorAction(EditorInfo.IME_ACTION_GO);
        home.windowFocusChanged(true).newIntent(HOME);
        assertTrue(home.get().isSearchOpen());
    }
}
