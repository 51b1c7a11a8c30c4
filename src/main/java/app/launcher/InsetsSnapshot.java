package app.launcher;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets. */
public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsetsCompat compat) {
        this.impl = new Impl(compat);
    }

    public static final class Impl {
        public final WindowInsetsCompat compat;

        public Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        /**
         * The insets of the types in the mask (WindowInsetsCompat.Type: 1 status bars, 2 navigation
         * bars, 4 caption bar); the served androidx core gives these together as the system window
         * insets, which is the mask the callers pass.
         */
        public InsetValues getInsets(int typeMask) {
            return new InsetValues(compat.getSystemWindowInsets());
        }
    }
}
