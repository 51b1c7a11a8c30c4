/*
 * TextView transformation that shows text in upper case using the locale read at construction. The
 * stored text itself is not changed.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseTransformation implements TransformationMethod {
    public final Locale locale;

    public UppercaseTransformation(Context context) {
        // The locale is read once, so a later change to the device locale is not picked up by this
        // instance.
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            return charSequence.toString().toUpperCase(this.locale);
        }
        // Null input passes through as null instead of throwing.
        return null;
    }
}
