package app.launcher;

import android.widget.Checkable;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Sheet button: turns the Sesame integration on (permission seen, integration state written),
 * refreshes the connection and the cards, and ticks the settings switch held by the reference.
 */
public final class EnableAction implements Function3 {
    public final SesameIntegration integration;
    public final WeakReference toggle;

    public EnableAction(SesameIntegration integration, WeakReference toggle, Object continuation) {
        this.integration = integration;
        this.toggle = toggle;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        integration.setPermissionSeen(true);
        IntegrationPrefs.setIntegrationEnabled(integration.context, true);
        integration.refreshEnabledState();
        integration.showPermissionPrompt();
        integration.dispatcher.dispatch(PromptType.SESAME_PRO_PROMOTION, integration);
        Object target = toggle != null ? toggle.get() : null;
        if (target instanceof Checkable) {
            ((Checkable) target).setChecked(integration.isIntegrationEnabled());
        }
        return Unit.INSTANCE;
    }
}
