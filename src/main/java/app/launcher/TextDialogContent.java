package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog content with a title and a text, closed with an OK button. Subclasses work out the text
 * when the dialog is filled.
 */
public class TextDialogContent extends Lambda implements Function1 {
    public final CharSequence title;
    public final CharSequence text;

    public TextDialogContent(CharSequence title, CharSequence text) {
        super(1);
        this.title = title;
        this.text = text;
    }

    /** The title shown; null shows none. */
    public CharSequence getTitle(Context context) {
        return title;
    }

    /** The text shown. */
    public CharSequence getText(Context context) {
        return text;
    }

    @Override
    public final Object invoke(Object dialog) {
        LauncherDialog sheet = (LauncherDialog) dialog;
        Context context = sheet.getContext();
        CharSequence shownTitle = getTitle(context);
        if (shownTitle != null) {
            sheet.setTitle(shownTitle);
        }
        sheet.message(getText(context), false);
        sheet.addButton(R.string.button_okay, null);
        return Unit.INSTANCE;
    }
}
