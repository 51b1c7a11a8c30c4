package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Sheet button: leaves Sesame off. With Pro unlocked it marks the permission card seen; while Pro
 * is locked it dismisses the Pro promotion card. Either way the integration state stays off.
 */
public final class KeepDisabledAction implements Function3 {
    public final boolean unlocked;
    public final SesameIntegration integration;

    public KeepDisabledAction(boolean unlocked, SesameIntegration integration, Object continuation) {
        this.unlocked = unlocked;
        this.integration = integration;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        IntegrationPrefs.setIntegrationEnabled(integration.context, false);
        if (unlocked) {
            integration.setPermissionSeen(true);
            integration.showPermissionPrompt();
            integration.refreshEnabledState();
        } else {
            integration.onPromotionDismissed(new DismissEvent(PromptType.SESAME_PRO_PROMOTION));
        }
        return Unit.INSTANCE;
    }
}
