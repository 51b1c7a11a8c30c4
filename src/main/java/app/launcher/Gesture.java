package app.launcher;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The home screen's state: the widget panel with its focused item, and the actions of the two
 * home buttons (saved in the preferences whenever they are set).
 */
public final class Gesture {
    public static final String KEY_PRIMARY_ACTION = "dralalio.launcher.key.PRIMARY_BUTTON_ACTION";
    public static final String KEY_SECONDARY_ACTION = "dralalio.launcher.key.SECONDARY_BUTTON_ACTION";

    public final SharedPreferences preferences;
    public final WidgetPanel widgetPanel = new WidgetPanel();
    public final ActionLiveData primaryButtonAction;
    public final ActionLiveData secondaryButtonAction;

    public Gesture(SharedPreferences preferences) {
        this.preferences = preferences;
        this.primaryButtonAction = new ActionLiveData(preferences, KEY_PRIMARY_ACTION);
        this.secondaryButtonAction = new ActionLiveData(preferences, KEY_SECONDARY_ACTION);
    }

    public WidgetPanel getWidgetPanel() {
        return widgetPanel;
    }

    public MutableLiveData<ButtonAction> getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public MutableLiveData<ButtonAction> getSecondaryButtonAction() {
        return secondaryButtonAction;
    }

    /** Takes every widget shown in a popup (flag 128) off the panel. */
    public void removePopupWidgets() {
        widgetPanel.removePopupWidgets();
    }

    /** The home screen's items and the one in focus. */
    public static final class WidgetPanel {
        public final List<AppTarget> items = new ArrayList<>();
        public AppTarget focusedItem;

        public AppTarget getFocusedItem() {
            return focusedItem;
        }

        public void setFocusedItem(AppTarget item) {
            this.focusedItem = item;
        }

        void removePopupWidgets() {
            for (Iterator<AppTarget> it = items.iterator(); it.hasNext(); ) {
                AppTarget item = it.next();
                if (item instanceof WidgetItem && ((WidgetItem) item).hasFlag(128)) {
                    it.remove();
                    if (item == focusedItem) {
                        focusedItem = null;
                    }
                }
            }
        }
    }

    /** A button action that is read from and saved to its preference key. */
    public static final class ActionLiveData extends MutableLiveData<ButtonAction> {
        private final SharedPreferences preferences;
        private final String key;

        ActionLiveData(SharedPreferences preferences, String key) {
            super(preferences.contains(key) ? new ButtonAction(preferences.getInt(key, 0)) : null);
            this.preferences = preferences;
            this.key = key;
        }

        /** Sets the action (null for none) and saves it. */
        @Override
        public void setValue(ButtonAction action) {
            super.setValue(action);
            SharedPreferences.Editor editor = preferences.edit();
            if (action == null) {
                editor.remove(key);
            } else {
                editor.putInt(key, action.type);
            }
            editor.apply();
        }
    }
}
