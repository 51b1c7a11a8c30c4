package app.launcher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import dralalio.launcher.R;

/** Saves a picture of the activity's window as a PNG file as soon as it is made. */
public final class ScreenshotTaker {
    public final Activity activity;
    public final Telemetry telemetry;
    public final File file;

    public ScreenshotTaker(Activity activity, Telemetry telemetry) {
        this.activity = activity;
        this.telemetry = telemetry;
        this.file = take();
    }

    private File take() {
        View root = activity.getWindow().getDecorView().getRootView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = activity.getExternalFilesDir("screenshots");
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "screenshots");
        }
        File out = new File(dir, "screenshot-" + System.currentTimeMillis() + ".png");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            Toast.makeText(activity, activity.getString(R.string.screenshot_saved, out.getAbsolutePath()), Toast.LENGTH_LONG).show();
            return out;
        } catch (IOException e) {
            ErrorReporter2.report(e);
            Toast.makeText(activity, activity.getString(R.string.screenshot_failed, String.valueOf(e.getMessage())), Toast.LENGTH_LONG).show();
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
