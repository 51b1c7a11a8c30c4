package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * An app widget placed on the home screen or in a popup: its widget id, provider, flags (bit 1:
 * restored, 2: skip lookup, 4: needs configuration, 16/32: restore state, 0x40: left-aligned,
 * 128: shown in a popup), and its size.
 */
public class WidgetItem extends AppTarget {
    public static final Companion Companion = new Companion();

    public final long itemId;
    public int appWidgetId;
    public final WidgetComponent component;
    public final Context context;
    public int flags;
    /** The height chosen by the user, in pixels; used when heightDefault is false. */
    public int height;
    public boolean heightDefault = true;
    /** The width chosen by the user, in pixels, or 0 for the full width. */
    public int width;
    /** The resize limits of the provider. */
    public Size sizeInfo;
    /** The height the widget is shown at, clamped into the resize limits. */
    public int previewSize;
    public boolean loaded;

    public WidgetItem(Context context, long itemId, int appWidgetId, WidgetComponent component, int flags) {
        super(null);
        this.context = context;
        this.itemId = itemId;
        this.appWidgetId = appWidgetId;
        this.component = component;
        this.flags = flags;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** The user's height, or the provider's cell height while the default is in use. */
    public final int getHeight() {
        if (!heightDefault || sizeInfo == null) {
            return height;
        }
        return sizeInfo.cellHeight;
    }

    /**
     * Gives the widget view this item's size inside container: the clamped preview height, the
     * chosen width (full width when none), aligned left when flag 0x40 is set.
     */
    public final void attachTo(ViewGroup container, View view, boolean relayout) {
        if (sizeInfo != null) {
            previewSize = MathUtils.clamp(getHeight(), sizeInfo.minHeight, sizeInfo.maxHeight);
        }
        int h = previewSize > 0 ? previewSize : getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        }
        params.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
        if (width > 0 && container != null && container.getWidth() > 0) {
            view.setTranslationX(hasFlag(0x40) ? 0f : (container.getWidth() - width) / 2f);
        } else {
            view.setTranslationX(0f);
        }
        if (relayout) {
            view.requestLayout();
        }
    }

    @Override
    public CharSequence getLabel() {
        return component != null ? component.getPackageName() : "";
    }

    /** The resize limits of a widget, in pixels. */
    public static final class Size {
        public final int minWidth;
        public final int minHeight;
        public final int maxHeight;
        public final int cellHeight;

        public Size(int minWidth, int minHeight, int maxHeight, int cellHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.cellHeight = cellHeight;
        }
    }

    public static final class Companion {
        /** The height a widget gets by default: the provider's minimum height, at least 48dp. */
        public final int computeCellHeight(AppWidgetProviderInfo info, Context context) {
            int floor = Math.round(48 * context.getResources().getDisplayMetrics().density);
            return Math.max(info.minHeight, floor);
        }
    }
}
