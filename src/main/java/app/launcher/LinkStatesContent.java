package app.launcher;

import android.content.Context;

import java.util.Map;

import dralalio.launcher.R;

/** Lists each link host with its verification state, one per line. */
public final class LinkStatesContent extends TextDialogContent {
    public final Map<String, String> linkStates;

    public LinkStatesContent(Map<String, String> linkStates) {
        super(null, null);
        this.linkStates = linkStates;
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getText(R.string.check_links_title);
    }

    @Override
    public CharSequence getText(Context context) {
        if (linkStates.isEmpty()) {
            return context.getText(R.string.check_links_none);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : linkStates.entrySet()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(entry.getKey()).append(": ").append(entry.getValue());
        }
        return text;
    }
}
