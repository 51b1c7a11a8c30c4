package app.launcher;

import android.content.DialogInterface;

/** The button codes a shown dialog ends with. */
public final class DialogHost {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;

    private DialogHost() {
    }
}
