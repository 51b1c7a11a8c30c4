package app.launcher;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The apply-wallpaper job of the wallpaper collection: downloads the selected wallpaper's image
 * and sets it as the system wallpaper off the main thread, then shows the action buttons again.
 * A failed download or a refused setBitmap leaves the wallpaper as it was.
 */
public final class WallpaperApplier extends SuspendBlock implements Function2<Object, Object, Object> {
    public final WallpaperCollectionActivity activity;
    public final WallpaperInfo wallpaper;
    public final WallpaperManager wallpaperManager;
    private int label;

    public WallpaperApplier(WallpaperCollectionActivity activity, WallpaperInfo wallpaper,
            WallpaperManager wallpaperManager, Continuation<?> completion) {
        super(2, completion);
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.wallpaperManager = wallpaperManager;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WallpaperApplier(activity, wallpaper, wallpaperManager, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WallpaperApplier) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                CoroutineUtils.throwOnFailure(result);
                this.label = 1;
                Object applied = BuildersKt.withContext(Dispatchers.getIO(), new Apply(wallpaper, wallpaperManager, null), this);
                if (applied == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return applied;
                }
                break;
            case 1:
                CoroutineUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.activity.largeFab.show();
        this.activity.smallFab.show();
        return Unit.INSTANCE;
    }

    /** The blocking part, run on the IO dispatcher: true when the wallpaper was set. */
    static final class Apply extends SuspendBlock implements Function2<Object, Object, Object> {
        final WallpaperInfo wallpaper;
        final WallpaperManager wallpaperManager;

        Apply(WallpaperInfo wallpaper, WallpaperManager wallpaperManager, Continuation<?> completion) {
            super(2, completion);
            this.wallpaper = wallpaper;
            this.wallpaperManager = wallpaperManager;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new Apply(wallpaper, wallpaperManager, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Apply) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            CoroutineUtils.throwOnFailure(result);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(wallpaper.getUrl()).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        return Boolean.FALSE;
                    }
                    wallpaperManager.setBitmap(bitmap);
                    return Boolean.TRUE;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | SecurityException e) {
                return Boolean.FALSE;
            }
        }
    }
}
