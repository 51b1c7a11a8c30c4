package app.launcher;

import android.content.Context;

/** Dialog content of string resources: a message, with a title when one is given. */
public final class MessageDialogContent extends TextDialogContent {
    public final int titleRes;
    public final int messageRes;

    public MessageDialogContent(int messageRes) {
        this(0, messageRes);
    }

    public MessageDialogContent(int titleRes, int messageRes) {
        super(null, null);
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return titleRes != 0 ? context.getText(titleRes) : null;
    }

    @Override
    public CharSequence getText(Context context) {
        return context.getText(messageRes);
    }
}
