/*
 * Builds a list of theme gradient colours and returns the theme background colour paired with the
 * stop selected by index. The list and background are cached in fields and rebuilt only when
 * ComponentMatcher.areEqual reports that the context's night-mode state differs from the cached
 * flag. That flag starts as null, so the first call compares against null.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GradientPalette {

  /**
   * Must be positive. buildGradient throws IllegalArgumentException otherwise, but only when it
   * rebuilds the list.
   */
  public final int stopCount;

  public int backgroundColor;
  public Boolean nightMode;
  public List<Integer> colors;

  public GradientPalette(final int stopCount) {
    this.stopCount = stopCount;
  }

  public final ColorPair buildGradient(final Context context, final int i) {
    // Starts as the cached list, which is used unchanged when the night-mode state has not
    // changed.
    List<Integer> colors = this.colors;

    final boolean nightMode = ColorResolver.isNightMode(context);
    if (!ComponentMatcher.areEqual(this.nightMode, nightMode)) {
      this.nightMode = nightMode;
      this.backgroundColor = ColorResolver.resolveColor(context, R.attr.backgroundColor);

      if (!(this.stopCount > 0)) {
        throw new IllegalArgumentException("Failed requirement.".toString());
      }

      final int gradientStart = ColorResolver.resolveColor(context, R.attr.gradientStart);
      final int gradientMid = ColorResolver.resolveColor(context, R.attr.gradientMid);
      final int gradientEnd = ColorResolver.resolveColor(context, R.attr.gradientEnd);

      // One to three stops take the theme colours directly, giving exactly stopCount entries.
      switch (this.stopCount) {
        case 1:
          colors =  Collections.singletonList(gradientStart);
          break;
        case 2:
          colors = ListFactory.listOf(new Integer[] { gradientStart, gradientMid });
          break;
        case 3:
          colors = ListFactory.listOf(new Integer[] {  gradientStart, gradientMid, gradientEnd });
          break;
        default:
          final HslColor startColorHsl = HslConverter.fromColor(gradientStart);
          final HslColor midColorHsl = HslConverter.fromColor(gradientMid);
          final HslColor endColorHsl = HslConverter.fromColor(gradientEnd);

          final ArrayList<Integer> colorList = new ArrayList<Integer>(this.stopCount);
          final int stopCount = this.stopCount;
          // Stops up to the halfway point blend from start to mid, and the rest blend from mid to
          // end. For stopCount 4, firstRange is 2: stops 0, 1 and 2 get fractions 0, 0.5 and 1
          // toward mid, and stops 3 and 4 get 0.5 and 1 toward end.
          final float firstRange = (float)stopCount * 0.5F;
          final int varStartStop = 0;

          if (stopCount >= 0) {
            int currentStop;
            currentStop = varStartStop;
            while (true) {

              final HslColor gradFactor;
              if ((float)currentStop <= firstRange) {
                gradFactor = startColorHsl.interpolate(midColorHsl, (float)currentStop / firstRange);
              } else {
                gradFactor = midColorHsl.interpolate(endColorHsl, (float)(currentStop - stopCount * 0.5F) / ((float)stopCount - firstRange));
              }

              colorList.add(HslConverter.toColor(gradFactor));
              // The loop includes stopCount itself, so this branch yields stopCount + 1 colours.
              if (currentStop == stopCount) break;
              currentStop++;
            }
          }

          colors = colorList;
      }
      this.colors = colors;
    }

    // i must be a valid index into the list: 0 to stopCount - 1 for up to three stops, or 0 to
    // stopCount beyond that. Any other value makes get throw.
    return new ColorPair(this.backgroundColor, colors.get(i));
  }
}
