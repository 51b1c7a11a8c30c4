package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.dialog.SuggestionDialog;
import dralalio.launcher.ui.HomeActivity;

/** Shows the read-outs of the typed commands in the launcher's dialog. */
public final class DebugHelper implements KoinScope {
    public final HomeActivity activity;
    public final LazyValue dialogLazy;

    public DebugHelper(HomeActivity activity) {
        this.activity = activity;
        this.dialogLazy = KoinCoreUtils.lazy(1, new LazyResolverSuggestionDialog(this));
    }

    public SuggestionDialog getDialog() {
        return (SuggestionDialog) dialogLazy.getValue();
    }

    /** Resolves a binding from the global container. */
    public <T> T get(Class<T> type) {
        return type.cast(getKoin().scopeRegistry.rootScope.resolve(null, ClassLookup.kotlinClass(type), null));
    }

    public SharedPreferences getPreferences() {
        return get(SharedPreferences.class);
    }

    /** The connected notification listener, or null without notification access. */
    public dralalio.launcher.notification.NotificationListener getNotificationListener() {
        return dralalio.launcher.notification.NotificationListener.Companion.getInstance();
    }

    /** Shows a dialog with a title and a text. */
    public void showText(CharSequence title, CharSequence text) {
        SuggestionDialog.Companion.show(getDialog(), null, new TextDialogContent(title, text), 3);
    }
}
