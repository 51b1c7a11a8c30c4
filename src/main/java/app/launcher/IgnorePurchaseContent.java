package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.dialog.LauncherDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Shows whether the launcher ignores the purchases it finds (then it counts as not bought), with a
 * button that switches it. Ignoring can only take Pro away, never grant it.
 */
public final class IgnorePurchaseContent extends Lambda implements Function1 {
    public static final String KEY_IGNORE_PURCHASES = "dralalio.launcher.key.IGNORE_PURCHASES";

    public final DebugHelper debugHelper;

    public IgnorePurchaseContent(DebugHelper debugHelper) {
        super(1);
        this.debugHelper = debugHelper;
    }

    @Override
    public Object invoke(Object dialog) {
        LauncherDialog sheet = (LauncherDialog) dialog;
        Context context = sheet.getContext();
        final SharedPreferences preferences = debugHelper.getPreferences();
        final boolean ignoring = preferences.getBoolean(KEY_IGNORE_PURCHASES, false);
        sheet.setTitle(context.getText(R.string.dialog_ignore_purchase_title));
        sheet.message(context.getText(ignoring ? R.string.purchases_ignored : R.string.purchases_not_ignored), false);
        sheet.addButton(ignoring ? R.string.button_stop_ignoring : R.string.button_ignore, new Function3() {
            @Override
            public Object invoke(Object d, Object view, Object continuation) {
                preferences.edit().putBoolean(KEY_IGNORE_PURCHASES, !ignoring).apply();
                return Unit.INSTANCE;
            }
        });
        sheet.addButton(R.string.button_cancel, null);
        return Unit.INSTANCE;
    }
}
