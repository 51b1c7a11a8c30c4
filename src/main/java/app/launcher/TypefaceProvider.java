package app.launcher;

import kotlin.jvm.internal.Lambda;

/** The tile's lazy theme lookup, from the tile's scope or the root scope. */
public final class TypefaceProvider extends Lambda<Theme> implements Provider<Theme> {
    public final Object owner;

    public TypefaceProvider(Object owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Theme invoke() {
        Scope scope = owner instanceof ScopeComponent ? ((ScopeComponent) owner).getScope()
                : InjectionContext.Global.get().registry.rootScope;
        return (Theme) scope.get(null, ClassLookup.get(Theme.class), null);
    }
}
