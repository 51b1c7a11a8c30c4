package app.launcher;

public final class ServiceProvider extends BaseAction implements Action {

    public final ScopeContext serviceLocator;

    public ServiceProvider(ScopeContext serviceLocator) {
        super(0);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object getService() {
        // Resolves the Accessibility binding through the locator on every call; nothing is cached
        // here.
        ServiceKey key = ServiceKeys.forClass(Accessibility.class);
        return (Accessibility) serviceLocator.resolve(null, key, null);
    }
}
