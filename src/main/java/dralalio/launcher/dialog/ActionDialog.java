package dralalio.launcher.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog handed to a button action: the action can read its context and dismiss it.
 */
public class ActionDialog {
    public final Context context;
    public Dialog dialog;

    public ActionDialog(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
