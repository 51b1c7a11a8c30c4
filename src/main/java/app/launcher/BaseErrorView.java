package app.launcher;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An error state inside a screen: a title, a message and one action, added to the host's content
 * container. Subclasses fill them in render.
 */
public abstract class BaseErrorView {
    public final ScreenHost host;
    public final ConnectionHandle connection;
    public final Context context;
    public final LinearLayout view;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView actionView;

    /**
     * iconRes, titleRes, title, message and fullScreen are Kotlin default arguments whose use the
     * mask tells; the views start hidden unless given.
     */
    public BaseErrorView(ScreenHost host, ConnectionHandle connection, int iconRes, int titleRes, CharSequence title,
            CharSequence message, boolean fullScreen, int defaultsMask) {
        this.host = host;
        this.connection = connection;
        this.context = host.getContext();
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        actionView = new TextView(context);
        actionView.setClickable(true);
        if (titleRes != 0) {
            titleView.setText(titleRes);
        } else {
            titleView.setText(title);
        }
        messageView.setText(message);
        titleView.setVisibility(titleView.getText().length() > 0 ? TextView.VISIBLE : TextView.GONE);
        messageView.setVisibility(message != null ? TextView.VISIBLE : TextView.GONE);
        actionView.setVisibility(TextView.GONE);
        if (iconRes != 0) {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
        }
        view.addView(titleView);
        view.addView(messageView);
        view.addView(actionView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                fullScreen ? LinearLayout.LayoutParams.MATCH_PARENT : LinearLayout.LayoutParams.WRAP_CONTENT);
        host.getContentContainer().addView(view, params);
    }

    public abstract void render();
}
