package app.launcher;

import android.content.Context;

/**
 * A header item of the app list: a title and a summary text.
 */
public final class TextItem implements ListItem {
    /** The view type of header text items. */
    public static final int VIEW_TYPE = 24;

    public final CharSequence title;
    public final CharSequence summary;
    public final Object icon;

    /** mask: default-argument bits of the original call (the icon is left out when set). */
    public TextItem(Context context, int titleRes, int summaryRes, Object icon, int mask) {
        this.title = titleRes != 0 ? context.getText(titleRes) : null;
        this.summary = summaryRes != 0 ? context.getText(summaryRes) : null;
        this.icon = icon;
    }

    @Override
    public boolean isSameItem(ListItem other) {
        return other instanceof TextItem && String.valueOf(title).equals(String.valueOf(((TextItem) other).title));
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
