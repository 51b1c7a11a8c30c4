package app.launcher;

import org.koin.core.qualifier.Qualifier;

/**
 * The project's scope: a thin view of a Koin scope that resolves a definition by its class key
 * (a KClass, a KType or a Java class). get and resolve are the same lookup under two names.
 */
public class Scope {
    public final org.koin.core.scope.Scope koinScope;

    public Scope(org.koin.core.scope.Scope koinScope) {
        this.koinScope = koinScope;
    }

    public Object get(Object qualifier, Object key, Object parameters) {
        return koinScope.get(ClassLookup.toKClass(key), (Qualifier) qualifier, null);
    }

    public Object resolve(Object qualifier, Object key, Object parameters) {
        return get(qualifier, key, parameters);
    }
}
