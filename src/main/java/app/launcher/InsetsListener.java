package app.launcher;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Takes a view's window insets; install puts it on the view. */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);

    static void install(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view,
                (v, compat) -> listener.onApplyWindowInsets(v, new InsetsSnapshot(compat)).impl.compat);
    }
}
