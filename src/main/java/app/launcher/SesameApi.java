package app.launcher;

import android.content.ComponentName;
import android.content.Intent;

import java.util.List;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SesameShortcut;

/**
 * What the launcher asks of the Sesame integration: shortcuts, search, actions, its enabled state,
 * and its two prompt cards (it is the card provider the prompt registry asks through matches).
 */
public interface SesameApi extends EntryFilter {
    List<CategoryTarget> getRecentShortcuts();

    ShortcutInfoItem createShortcutInfoItem(LauncherService base, SesameShortcut item);

    CategoryTarget toShortcutItem(SesameShortcut sesameShortcut);

    List<SesameShortcut> getRecentAppShortcuts();

    PromotionRow buildPromotionRow(PromptType promptType, PromotionRow.Builder builder);

    boolean setEnabled(boolean enabled);

    boolean shouldShowPromotion(PromptType promptType);

    void runShortcutAction(SesameShortcut item);

    List<CategoryTarget> getComponentShortcuts(ComponentName componentName);

    boolean isIntegrationEnabled();

    void onPromotionDismissed(DismissEvent dismissEvent);

    List<Integer> getRecentAppTaskIds();

    boolean isIntegrationActive();

    SearchResults searchAll(String query);

    Intent createAppConfigIntent(ShortcutRequest request);

    void launchIntent(Intent intent);

    SearchResults searchWithHandler(String query, SearchCallback cb);

    @Override
    default boolean matches(EntryKey key) {
        return shouldShowPromotion((PromptType) key);
    }
}
