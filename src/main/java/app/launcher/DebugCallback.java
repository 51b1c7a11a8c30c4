package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/** Shows the outcome of a debug request in a dialog; kind 2 is the installation token. */
public final class DebugCallback {
    public final int kind;
    public final DebugHelper debugHelper;

    public DebugCallback(int kind, DebugHelper debugHelper) {
        this.kind = kind;
        this.debugHelper = debugHelper;
    }

    public void onComplete(InstallationService.TokenTask task) {
        Context context = debugHelper.activity;
        CharSequence title = context.getText(R.string.dialog_installation_token_title);
        if (task.isSuccessful()) {
            debugHelper.showText(title, task.result);
        } else {
            debugHelper.showText(title, context.getString(R.string.request_failed, String.valueOf(task.exception)));
        }
    }
}
