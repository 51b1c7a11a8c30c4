package app.launcher;

import dralalio.launcher.model.HomeActivityLifecycleCallbacks;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the Dispatcher key: the prompt-card
 * registry is the ActivityLifecycleTracker, which follows the home activity's lifecycle.
 */
public final class DispatcherDefinition extends Lambda implements Function2 {
    public static final DispatcherDefinition INSTANCE = new DispatcherDefinition();

    public DispatcherDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        return new ActivityLifecycleTracker((HomeActivityLifecycleCallbacks) scope.get(null,
                ClassResolver.resolve(HomeActivityLifecycleCallbacks.class), null));
    }
}
