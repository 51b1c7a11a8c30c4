/*
 * Thin static wrappers over Android framework calls: setting StaticLayout line spacing, getting
 * the AppOpsManager service, and reading the system accent color.
 */
package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;
import android.text.StaticLayout;

public final class PlatformCompat {

  public static void setLineSpacing(StaticLayout.Builder builder, float add, float mult) {
    builder.setLineSpacing(add, mult);
  }

  public static Object getAppOpsService(Context context) {
    return context.getSystemService(AppOpsManager.class);
  }

  public static int getAccentColor(Context context) {
    return context.getColor(android.R.color.system_accent1_500);
  }
}
