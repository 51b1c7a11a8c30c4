package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button action (dialog, view, continuation) that opens a web page.
 */
public final class LearnMoreAction implements Function3 {
    public final Context context;
    public final String url;

    public LearnMoreAction(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        if (url != null) {
            HtmlHelper.openUrl(context, url);
        }
        return Unit.INSTANCE;
    }
}
