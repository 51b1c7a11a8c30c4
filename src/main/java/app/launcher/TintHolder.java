/*
 * Holds a notification channel record and its ExtraInfo in final fields set by the constructor.
 */
package app.launcher;

public final class TintHolder {

  public final ExtraInfo extra;
  public final AppTarget.NotificationChannel2 info;

  public TintHolder(AppTarget.NotificationChannel2 info, ExtraInfo extra) {
    this.info = info;
    this.extra = extra;
  }
}
