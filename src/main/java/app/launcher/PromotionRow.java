package app.launcher;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * One prompt card: its title, optional text, button, icon and the action the button runs with
 * (row, view).
 */
public class PromotionRow {

    /**
     * What a card is built with: the themed context (style) of the card list.
     */
    public static class Builder {
        public final Context context;
        public final Context style;

        public Builder(Context context) {
            this.context = context;
            this.style = context;
        }
    }

    public final Context context;
    public final Builder builder;
    public final int titleRes;
    public final CharSequence title;
    public final int buttonRes;
    public final CharSequence buttonText;
    public final int iconRes;
    public final int iconTint;
    public final Function2 action;

    public PromotionRow(Context context, Builder builder, int titleRes, CharSequence title, int buttonRes, CharSequence buttonText, int iconRes, int iconTint, Function2 action) {
        this.context = context;
        this.builder = builder;
        this.titleRes = titleRes;
        this.title = title;
        this.buttonRes = buttonRes;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.action = action;
    }

    public final CharSequence getTitle() {
        return title != null ? title : (titleRes != 0 ? context.getText(titleRes) : null);
    }

    public final CharSequence getButtonText() {
        return buttonText != null ? buttonText : (buttonRes != 0 ? context.getText(buttonRes) : null);
    }

    /**
     * The card's button was pressed.
     */
    public final void onButtonClick(View view) {
        if (action != null) {
            action.invoke(this, view);
        }
    }
}
