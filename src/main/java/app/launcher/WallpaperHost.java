/*
 * Describes a host for wallpaper-colored UI: window attach and detach, size and gravity queries,
 * color application, dialogs and visibility listeners. Methods taking a Continuation follow
 * Kotlin's suspend calling convention and return either a result or a suspension marker.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.graphics.Point;
import android.os.IBinder;
import android.view.View;

import dralalio.launcher.dialog.DialogType;
import dralalio.launcher.ui.UiOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WallpaperHost {
    void addListener(Listener listener);

    void applyColors(boolean isDark, boolean isNight, WallpaperColors colors);

    void attachView(View view);

    void attachWindow(IBinder token, Point point);

    void detachWindow(IBinder token);

    CharSequence getTitle();

    Boolean getPinned();

    Session getSession();

    HostSettings getSettings();

    CharSequence getSubtitle();

    int getWidth();

    int getHeight();

    int getGravity();

    boolean isSupported();

    boolean isSystem();

    boolean isTopLevel();

    Object loadColors(boolean isDark, boolean isNight, WallpaperColors colors, Continuation<? super Unit> continuation);

    void openDialog(DialogType type);

    Object requestUpdate(DialogType type, UiOptions extra, Continuation continuation);

    void setVisibleState(Boolean hidden);

    /**
     * Callbacks for dismiss, hide and show events, registered through addListener.
     */
    interface Listener {
        void onDismissed();

        void onHidden();

        void onShown();
    }

    final class WallpaperHostHelper {
        public static Object loadDefault(WallpaperHost host, Continuation continuation) {
            // Loads with isDark true, isNight false and no colors, returning whatever loadColors
            // returns.
            return host.loadColors(true, false, null, continuation);
        }

        // Bit 2 of the mask clears isNight, bit 4 drops the colors.
        public static void applyColors(WallpaperHost host, boolean isDark, boolean isNight, WallpaperColors colors, int mask) {
            // For example, mask 6 passes false and null, while mask 0 passes all three arguments
            // unchanged.
            host.applyColors(isDark, (mask & 2) != 0 ? false : isNight, (mask & 4) != 0 ? null : colors);
        }
    }
}
