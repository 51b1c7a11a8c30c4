package app.launcher;

import android.content.Context;

import dralalio.launcher.widget.WidgetManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the WidgetDependencies key: gathers
 * the widget manager, the screen manager (looked up on first use), the context, the error
 * reporter and the navigator from the scope.
 */
public final class WidgetDefinition extends Lambda implements Function2 {
    public static final WidgetDefinition INSTANCE = new WidgetDefinition();

    public WidgetDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        final Scope scope = (Scope) receiver;
        Provider<ChangelogTitle> screenManager = new Provider<ChangelogTitle>() {
            @Override
            public ChangelogTitle invoke() {
                return (ChangelogTitle) scope.get(null, ClassResolver.resolve(ChangelogTitle.class), null);
            }
        };
        LazyValue<ChangelogTitle> viewModelLazy = KoinCoreUtils.lazy(1, screenManager);
        return new WidgetDependencies(
                (WidgetManager) scope.get(null, ClassResolver.resolve(WidgetManager.class), null),
                viewModelLazy,
                (Context) scope.get(null, ClassResolver.resolve(Context.class), null),
                (ErrorReporter) scope.get(null, ClassResolver.resolve(ErrorReporter.class), null),
                (Navigator) scope.get(null, ClassResolver.resolve(Navigator.class), null),
                (ChangelogTitle) scope.get(null, ClassResolver.resolve(ChangelogTitle.class), null));
    }
}
