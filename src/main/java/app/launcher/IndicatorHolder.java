package app.launcher;

import android.view.View;

/**
 * The holder of a page indicator: indicator is the indicator whose view is redrawn.
 */
public final class IndicatorHolder implements TrackHolder {

    public static final class Indicator {
        public final View indicatorView;

        public Indicator(View indicatorView) {
            this.indicatorView = indicatorView;
        }
    }

    public final Indicator indicator;

    public IndicatorHolder(Indicator indicator) {
        this.indicator = indicator;
    }
}
