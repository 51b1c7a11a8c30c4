package app.launcher;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Builds prompt cards. buildRow and createPrompt are one builder under the two names its
 * callers use; the trailing mask marks defaulted arguments, which arrive as 0 or null and are
 * read as "none".
 */
public class Storage {

    public static PromotionRow buildRow(Context style, PromotionRow.Builder builder, int titleRes, CharSequence title, int buttonRes, CharSequence buttonText, int iconRes, int iconTint, Function2 action, int mask) {
        return new PromotionRow(style, builder, titleRes, title, buttonRes, buttonText, iconRes, iconTint, action);
    }

    public static Prompt createPrompt(Context context, Prompt.Callback callback, int titleRes, CharSequence title, int buttonRes, CharSequence buttonText, int iconRes, int iconTint, Function2 action, int mask) {
        return new Prompt(context, callback, titleRes, title, buttonRes, buttonText, iconRes, iconTint, action);
    }
}
