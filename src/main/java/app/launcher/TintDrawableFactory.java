/*
 * Produces flat TintDrawable color fills in place of icons. An icon is reduced to the main color
 * extracted from its bitmap, or to the grey_600 resource when there is no icon, and then combined
 * with a fixed constant through ColorMath.combine. Shortcuts use their own color when it is set
 * and nonzero. The factory accepts every target, reports itself as cacheable and never as a
 * placeholder.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class TintDrawableFactory implements DrawableFactory {

  public static final TintDrawableFactory.Companion Companion = new TintDrawableFactory.Companion();
  public final Context context;

  public TintDrawableFactory(Context context) {
    this.context = context;
  }

  @Override
  public final Drawable create(Context context, ActivityTarget target, Provider<? extends Drawable> icon, int iconSize) {
    // The Drawable is fetched from the provider right away, and the context parameter is ignored
    // in favour of the one given to the constructor.
    return this.tintDrawable(icon.get());
  }

  @Override
  public final boolean accepts(AppTarget target) {
    return true;
  }

  @Override
  public final Drawable createForShortcut(Context context, ShortcutRecord shortcut, Drawable icon, int iconSize) {
    Integer accentColor = shortcut.color;
    // A color of 0 or null means none was set; fall back to the default grey.
    if (accentColor != null && accentColor.intValue() == 0) {
      accentColor = null;
    }
    final int tintColor = ColorMath.combine(1426063359, accentColor != null ? accentColor.intValue() : AppResources.getColor(this.context, R.color.grey_600));
    return new TintDrawable(tintColor);
  }

  @Override
  public final Drawable tint(Context context, Drawable drawable, Object model, int size) {
    return this.tintDrawable(drawable);
  }

  public final TintDrawable tintDrawable(Drawable drawable) {
    // With a null drawable the stored context supplies grey_600. Otherwise the drawable is turned
    // into a bitmap and its main color is extracted before combining.
    final int tintColor = ColorMath.combine(1426063359, drawable != null ? ColorExtractor.mainColor(BitmapLoader.toBitmap(drawable)) : AppResources.getColor(this.context, R.color.grey_600));
    return new TintDrawable(tintColor);
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }

  @Override
  public final boolean isPlaceholder() {
    return false;
  }

  public static final class Companion {
  }
}
