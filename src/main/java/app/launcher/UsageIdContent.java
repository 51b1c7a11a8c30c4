package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

/** Shows the id usage reports are uploaded under. */
public final class UsageIdContent extends TextDialogContent {
    public final DebugHelper debugHelper;

    public UsageIdContent(DebugHelper debugHelper) {
        super(null, null);
        this.debugHelper = debugHelper;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getText(R.string.dialog_usage_id_title);
    }

    @Override
    public CharSequence getText(Context context) {
        return debugHelper.get(UsageReport.class).getUsageId();
    }
}
