package app.launcher;

import android.view.View;

/**
 * The holder of a page indicator: this$0 is the indicator whose view is redrawn.
 */
public final class Indicator$Holder implements TrackHolder {

    public static final class Indicator {
        public final View indicatorView;

        public Indicator(View indicatorView) {
            this.indicatorView = indicatorView;
        }
    }

    public final Indicator this$0;

    public Indicator$Holder(Indicator indicator) {
        this.this$0 = indicator;
    }
}
