package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/manifest.json")) {
                    return new MockResponse().setBody("{\"wallpapers\":[{\"name\":\"a\",\"url\":\"/a.png\",\"thumbnail\":\"/t/a.png\"},"
                            + "{\"name\":\"b\",\"url\":\"/b.png\",\"thumbnail\":\"/t/b.png\"},{\"name\":\"c\",\"url\":\"/c.png\"}]}");
                }
                return new MockResponse().setBody(new Buffer().write(png(path.startsWith("/t/") ? 2 : 8)));
            }
        });
        server.start();
        System.setProperty("launcher.host.content.example", server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("launcher.host.content.example");
        server.shutdown();
    }

    private static byte[] png(int size) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Bitmap shown(WallpaperCollectionActivity activity) {
        return ((BitmapDrawable) activity.expandedWallpaperView.getDrawable()).getBitmap();
    }

    @Test
    public void settingsOpenTheCollectionAndTheLargeFabSetsTheWallpaper() throws Exception {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ViewGroup list = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        list.getChildAt(0).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class, started).setup().get();
        await(() -> activity.recyclerView.getChildCount() == 3);
        activity.recyclerView.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, activity.expandedWallpaperView.getVisibility());
        assertEquals("b", activity.getSelectedWallpaper().getName());
        await(() -> activity.expandedWallpaperView.getDrawable() instanceof BitmapDrawable && shown(activity).getWidth() == 8);
        activity.largeFab.performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        await(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertSame(shown(activity), shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, activity.expandedWallpaperView.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedFetchClosesTheScreen() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        WallpaperCollectionActivity answered500 = Robolectric.setupActivity(WallpaperCollectionActivity.class);
        await(answered500::isFinishing);
        server.shutdown();
        WallpaperCollectionActivity unreachable = Robolectric.setupActivity(WallpaperCollectionActivity.class);
        await(unreachable::isFinishing);
    }

    @Test
    public void backCollapsesFirstThenLeaves() throws Exception {
        ActivityController<WallpaperCollectionActivity> controller = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup();
        WallpaperCollectionActivity activity = controller.get();
        await(() -> activity.recyclerView.getChildCount() == 3);
        activity.recyclerView.getChildAt(0).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, activity.expandedWallpaperView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
