package app.launcher;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View helpers (over androidx ViewCompat). */
public final class ViewSupport {
    /** Animators per view. */
    public static final WeakHashMap<View, ViewProperties> propertyMap = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static final class Impl {
        private Impl() {
        }

        /** Asks the view to have its window insets applied again. */
        public static void refresh(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
