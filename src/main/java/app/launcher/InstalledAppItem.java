/*
 * Launcher entry for an installed app, keyed by its package name plus user and labelled by the
 * package manager. Icons are built on demand: an active icon provider may replace the system icon,
 * and the result is then badged for the entry's user.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public final class InstalledAppItem extends AppEntry {
   public final ApplicationInfo appInfo;
   public final PackageManager packageManager;

   public InstalledAppItem(
           ApplicationInfo appInfo,
           PackageManager packageManager,
           UserHandle user,
           AppTarget.NotificationChannel notificationChannel
   ) {
      super(
              new AppKey(appInfo.packageName, user),
              appInfo.loadLabel(packageManager).toString(),
              notificationChannel
      );
      this.appInfo = appInfo;
      this.packageManager = packageManager;
   }

   @Override
   public final Drawable createIcon(Context context) {
      // The system icon is always loaded, because it is both the fallback and the input handed to
      // the provider.
      Drawable baseIcon = this.appInfo.loadIcon(this.packageManager);
      IconProvider iconProvider = IconProviders.current();
      IconEnvironment environment = iconEnvironment;
      AppKey key = this.appKey;
      Drawable providedIcon;
      if (iconProvider != null) {
         int iconSize = environment.getIconSize();
         providedIcon = iconProvider.getIcon(appContext, baseIcon, key, iconSize);
      } else {
         providedIcon = null;
      }

      // With no provider, or a null result from it, the system icon is badged and wrapped only
      // when icon preferences ask for it, while a provider's icon is never wrapped.
      return providedIcon != null
              ? environment.getBadger().badge(providedIcon, key.user, false)
              : environment.getBadger().badge(baseIcon, key.user, IconPreferences.shouldWrapIcons());
   }
}
