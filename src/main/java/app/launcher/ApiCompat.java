/*
 * Static one-line wrappers around three platform calls: testing whether the home role is held,
 * clearing a notification builder's bubble metadata by passing null, and setting mandatory system
 * gesture insets.
 */
package app.launcher;

import android.app.Notification;
import android.app.role.RoleManager;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class ApiCompat {
    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.HOME");
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
