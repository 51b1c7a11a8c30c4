/*
 * Fills a MessageDialog, received as the lambda's single argument, with an unknown-error title, a
 * message that embeds the captured text, and an okay button, then returns Unit. The steps run in
 * that order on the same dialog, so the title and message are set before the button is added.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import dralalio.launcher.R;
import dralalio.launcher.dialog.MessageDialog;

public final class SecretCommandErrorAction extends Lambda implements Consumer {
    public final String $message;

    public SecretCommandErrorAction(String message) {
        // Arity 1, because invoke takes the dialog as its only argument.
        super(1);
        this.$message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a MessageDialog.
        MessageDialog messageDialog = (MessageDialog) obj;
        messageDialog.setTitle(R.string.error_unknown);
        // the last argument marks which parameters take their default values
        MessageDialog.Companion.showMessage(messageDialog, messageDialog.getContext().getString(R.string.secret_command_dialog_error_message, this.$message), false, false, 6);
        messageDialog.addButton(R.string.button_okay, false, false, null);
        return Unit.INSTANCE;
    }
}
