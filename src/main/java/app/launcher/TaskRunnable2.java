/*
 * Runs one of several deferred actions on a stored target, chosen by the integer id given at
 * construction. The target's runtime type must match its id, or the cast in run throws
 * ClassCastException. Ids 0 to 5 have dedicated cases, and any other id treats the target as a
 * ToggleTarget and deactivates it.
 */
package app.launcher;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class TaskRunnable2 implements Runnable {
    public final int classId;
    public final Object target;

    public TaskRunnable2(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void run() {
        int id = this.classId;
        Object obj = this.target;
        switch (id) {
            case 0:
                ((Callback) obj).invoke();
                return;
            case 1:
                // The bar stays visible at least 500 ms after it was shown; hide() posts the
                // hide for the rest of that time, or hides it at once.
                ((ContentLoadingProgressBar) obj).hide();
                return;
            case 2:
                WidgetHolder wh = (WidgetHolder) obj;
                // The flag is set before the widget is applied, so a repeated run does nothing; a
                // null widget item still leaves the holder marked attached.
                if (!wh.isAttached) {
                    wh.isAttached = true;
                    if (wh.widgetItem != null) {
                        wh.applyWidget(wh.widgetItem);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                HideTarget ht = (HideTarget) obj;
                // Skips the change once the host is destroyed, so views of a finished host aren't
                // touched.
                if (!ht.host.isDestroyed()) {
                    ht.indicator.setVisibility(View.INVISIBLE);
                    return;
                }
                return;
            case 4:
                ((Starter) obj).start();
                return;
            case 5:
                ((ClearTextEndIconDelegate) obj).animateEndIcon(true);
                return;
            default:
                ToggleTarget tt = (ToggleTarget) obj;
                Object defaultValue = ToggleTarget.DEFAULT_VALUE;
                tt.setActive(false);
                return;
        }
    }
}
