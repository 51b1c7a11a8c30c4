/*
 * Routes the clicks of many unrelated views through one listener class. The integer kind picks the
 * action and fixes which type the target object is cast to. Actions include confirming a dialog,
 * submitting typed text, opening a help page, mailing a membership report, cancelling a
 * subscription, applying a wallpaper, re-running an access check, clearing a text field and
 * toggling password visibility. Each case ends the call itself, so at most one action runs per
 * click.
 */
package app.launcher;

import android.app.WallpaperManager;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.dialog.ConfirmDialog;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;
import dralalio.launcher.ui.AccessDeniedActivity;
import dralalio.launcher.ui.RecheckTask;


public final class ClickHandler implements View.OnClickListener {
    // Selects which of the merged click actions runs for the target
    public final int kind;
    /**
     * The cast applied to the target depends on kind, so a handler built with a mismatched kind
     * and target throws ClassCastException only when the view is clicked.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean hidden;
        WallpaperManager wallpaperManager;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ConfirmDialog) obj).onConfirm();
                return;
            case 1:
                TextInput textInput = (TextInput) obj;
                Editable text = textInput.inputField.getText();
                textInput.submit(text);
                return;
            case 2:
                LinkHost linkHost = (LinkHost) obj;
                LinkOpener.openLink(linkHost.context, "https://help.launcher.example/article/82-pro-without-google-services");
                return;
            case 3:
                AccountErrorView accountErrorView = (AccountErrorView) obj;
                Context context = accountErrorView.context;
                String string = context.getString(R.string.membership_expired_mail_subject);
                // The six entries fill the placeholders of the mail text in order: error message,
                // fixed app string, device id, app version, account email and plan.
                Object[] objArr = new Object[6];
                objArr[0] = accountErrorView.error.getMessage();
                objArr[1] = "1.8.11";
                objArr[2] = Avatar.Companion.getDeviceId();
                objArr[3] = Avatar.Companion.getAppVersion();
                objArr[4] = accountErrorView.viewModel.getEmail();
                Subscription subscription = ((AccountHolder) KoinScope.Companion.get().scopeRegistry.rootScope.get(null, ClassResolver.get(AccountHolder.class), null)).getSubscription();
                // With no subscription, or a subscription whose plan is null, the sixth
                // placeholder reads "none" instead of "null".
                objArr[5] = subscription != null ? subscription.plan : null;
                if (objArr[5] == null) {
                    objArr[5] = "none";
                }
                // The clicked view is passed on to the mail helper along with the subject and the
                // formatted body.
                MailHelper.sendMail(context, string, context.getString(R.string.membership_expired_mail_text, objArr), view);
                return;
            case 4:
                ((AccountHolder) obj).subscription.cancel();
                return;
            case 5:
                ((ItemHolder) obj).item.clickListener.invoke();
                return;
            case 6:
                WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity) obj;
                WallpaperInfo wallpaperInfo = wallpaperCollectionActivity.getSelectedWallpaper();
                // Without a selected wallpaper or a wallpaper manager the click does nothing; the
                // assignment inside the condition also supplies the manager used below.
                if (wallpaperInfo == null || (wallpaperManager = wallpaperCollectionActivity.getWallpaperManager()) == null) {
                    return;
                }
                // When the permission check applies and the system refuses wallpaper changes, the
                // click is ignored without feedback.
                if (WallpaperPermissions.requiresPermission && !wallpaperManager.isSetWallpaperAllowed()) {
                    return;
                }
                // Both action buttons are hidden before the apply job starts, so they cannot be
                // pressed again while it runs.
                wallpaperCollectionActivity.largeFab.hide();
                wallpaperCollectionActivity.smallFab.hide();
                // The apply job runs in the activity's lifecycle scope, so it is tied to that
                // activity's lifecycle rather than finishing inside the click.
                Coroutines.launch(NoResult.getLifecycleScope(wallpaperCollectionActivity), null, new WallpaperApplier(wallpaperCollectionActivity, wallpaperInfo, wallpaperManager, null), 3);
                return;
            case 7:
                AccessDeniedActivity accessDeniedActivity = (AccessDeniedActivity) obj;
                // The recheck also runs as a coroutine in the activity's lifecycle scope, so
                // onClick returns without waiting for it.
                Coroutines.launch(NoResult.getLifecycleScope(accessDeniedActivity), null, new RecheckTask(accessDeniedActivity, null), 3);
                return;
            case 8:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                // With no attached field nothing is cleared and the end icon is not refreshed
                // either.
                if (editText != null) {
                    Editable text2 = editText.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    clearTextDelegate.refreshEndIconState();
                    return;
                }
                return;
            default:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // The cursor position is saved first because changing the transformation
                    // method resets the text and can move the selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    // The text counts as hidden only while a PasswordTransformationMethod is set;
                    // a field with no method or another one is treated as visible, so the click
                    // hides it.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        hidden = false;
                    } else {
                        hidden = true;
                    }
                    if (hidden) {
                        passwordToggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so the saved position
                    // is restored only when it is valid.
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshEndIconState();
                    return;
                }
                return;
        }
    }
}
