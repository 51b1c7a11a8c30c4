/*
 * A one-argument lambda that fills an ErrorDialog with the unknown-error message, the invalid-font
 * text and an Okay button, then returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import dralalio.launcher.R;
import dralalio.launcher.dialog.ErrorDialog;

public final class ErrorDialogAction extends Lambda implements Consumer {
    /**
     * Holds no state, so this one instance is shared by every caller.
     */
    public static final ErrorDialogAction INSTANCE = new ErrorDialogAction();

    public ErrorDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        errorDialog.setMessage(R.string.error_unknown);
        ErrorDialog.helper.setText(errorDialog, R.string.error_font_invalid, false, 6);
        ErrorDialog.helper.addButton(errorDialog, R.string.button_okay, false, false, null, 30);
        return Unit.INSTANCE;
    }
}
