package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/** A prompt card on the home feed (a PromotionRow made for one prompt event). */
public class Prompt extends PromotionRow {

    /** What a prompt is built for: the card list's context. */
    public static class Callback extends PromotionRow.Builder {
        public Callback(Context context) {
            super(context);
        }
    }

    public final Callback callback;

    public Prompt(Context context, Callback callback, int titleRes, CharSequence title, int buttonRes,
            CharSequence buttonText, int iconRes, int iconTint, Function2 action) {
        super(context, callback, titleRes, title, buttonRes, buttonText, iconRes, iconTint, action);
        this.callback = callback;
    }
}
