package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/** The error view's settings action: kind 1 opens the date and time settings to fix the clock. */
public final class SettingsClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        AccountErrorView errorView = (AccountErrorView) target;
        Intent intent = new Intent(kind == 1 ? Settings.ACTION_DATE_SETTINGS : Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            errorView.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(errorView.context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
    }
}
