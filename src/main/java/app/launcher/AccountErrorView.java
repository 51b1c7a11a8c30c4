/*
 * Shows an account error screen. The constructor keeps only the error from the given state, and
 * render sets a title and then picks one of two layouts from the error's code. Code 2 gets a fixed
 * message and a clock-settings action. Any other code shows the error's details with a contact
 * action.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.util.VeException;

public final class AccountErrorView extends BaseErrorView {

    public final Analytics viewModel;

    public final Telemetry telemetry;

    public final VeException error;

    public AccountErrorView(ScreenHost host, StateHolder.ErrorState state, ConnectionHandle connection, Analytics viewModel, Telemetry telemetry) {
        super(host, connection, 0, 0, null, null, false, 252);
        this.viewModel = viewModel;
        this.telemetry = telemetry;
        // The error must be non-null, because render reads error.code without a check.
        this.error = state.error;
    }

    @Override
    public final void render() {
        titleView.setVisibility(View.VISIBLE);
        Context context = this.context;
        titleView.setText(context.getString(R.string.account_error_title));
        VeException error = this.error;
        TextView messageView = this.messageView;
        TextView actionView = this.actionView;
        // This branch returns early, so the details message and contact action below are never set
        // for code 2.
        if (error.code == 2) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(context.getString(R.string.purchase_failed_time));
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(context.getText(R.string.analytics_request_open_clock_settings));
            actionView.setOnClickListener(new SettingsClickHandler(1, this));
            return;
        }
        messageView.setVisibility(View.VISIBLE);

        // The message text is built by AppLauncherUtils.appendDetails writing into a fresh
        // builder, which is then turned into text for messageView.
        StringBuilder sb = new StringBuilder();
        AppLauncherUtils.appendDetails(error, sb);

        messageView.setText(StringBuilders.build(sb));
        actionView.setVisibility(View.VISIBLE);
        actionView.setText(context.getText(R.string.purchase_failed_button_contact));
        actionView.setOnClickListener(new ClickHandler(3, this));
    }
}
