package app.launcher;

import org.koin.core.Koin;

/** The global container, with its root scope under both names the code reads it by. */
public final class KoinContainer {
    public final Koin koin;
    public final Registry scope;
    public final Registry scopeRegistry;

    public KoinContainer(Koin koin) {
        this.koin = koin;
        this.scope = new Registry(new Scope(koin.getScopeRegistry().getRootScope()));
        this.scopeRegistry = scope;
    }

    public static final class Registry {
        public final Scope rootScope;

        public Registry(Scope rootScope) {
            this.rootScope = rootScope;
        }
    }
}
