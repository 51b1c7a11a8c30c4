package app.launcher;

/** The global container's registry, as the view holders reach it. */
public final class InjectionContext {
    public final KoinContainer.Registry registry;

    public InjectionContext(KoinContainer.Registry registry) {
        this.registry = registry;
    }

    public static final class Global {
        private Global() {
        }

        public static InjectionContext get() {
            return new InjectionContext(KoinScope.Defaults.getKoin().scopeRegistry);
        }
    }
}
