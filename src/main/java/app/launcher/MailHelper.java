package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

/** Writes an e-mail to support in the user's mail app. */
public final class MailHelper {
    private MailHelper() {
    }

    /**
     * Opens a new mail to the support address with the subject and text. Without a mail app a
     * notice is shown instead. view is the tapped view (its context is used when context is null).
     */
    public static boolean sendMail(Context context, String subject, String text, View view) {
        Context ctx = context != null ? context : view.getContext();
        String address = ctx.getString(R.string.support_email);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ctx, R.string.mail_no_app, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
