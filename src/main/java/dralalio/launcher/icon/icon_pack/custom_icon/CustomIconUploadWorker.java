package dralalio.launcher.icon.icon_pack.custom_icon;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import dralalio.launcher.backend.LauncherBackend;

/**
 * Uploads the user's custom icons (the PNG files in files/custom_icons) that were not uploaded
 * yet; each uploaded file is remembered by name and size. A failed upload is retried.
 */
public final class CustomIconUploadWorker extends Worker {
    public static final String DIRECTORY = "custom_icons";
    public static final String PREFS = "custom_icon_uploads";

    public CustomIconUploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        File dir = new File(getApplicationContext().getFilesDir(), DIRECTORY);
        File[] files = dir.listFiles((d, name) -> name.endsWith(".png"));
        if (files == null || files.length == 0) {
            return Result.success();
        }
        SharedPreferences uploaded = getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            for (File file : files) {
                if (uploaded.getLong(file.getName(), -1L) == file.length()) {
                    continue;
                }
                LauncherBackend.post("/custom-icons/" + Uri.encode(file.getName()), "image/png",
                        Files.readAllBytes(file.toPath()));
                uploaded.edit().putLong(file.getName(), file.length()).commit();
            }
        } catch (IOException e) {
            return Result.retry();
        }
        return Result.success();
    }
}
