package app.launcher;

import android.widget.Checkable;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Sheet button: turns the Sesame integration state off and unticks the settings switch held by
 * the reference.
 */
public final class DisableAction implements Function3 {
    public final SesameIntegration integration;
    public final WeakReference toggle;

    public DisableAction(SesameIntegration integration, WeakReference toggle, Object continuation) {
        this.integration = integration;
        this.toggle = toggle;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        IntegrationPrefs.setIntegrationEnabled(integration.context, false);
        integration.refreshEnabledState();
        Object target = toggle != null ? toggle.get() : null;
        if (target instanceof Checkable) {
            ((Checkable) target).setChecked(false);
        }
        return Unit.INSTANCE;
    }
}
