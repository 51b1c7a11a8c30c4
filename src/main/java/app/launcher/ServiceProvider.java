/*
 * Action whose service lookup resolves the Accessibility entry from the given Scope by class key,
 * passing null for both other arguments.
 */
package app.launcher;

public final class ServiceProvider extends BaseAction implements Action {

    public final Scope serviceLocator;

    public ServiceProvider(Scope serviceLocator) {
        super(0);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object getService() {
        ServiceKey key = ServiceKeys.forClass(Accessibility.class);
        return serviceLocator.resolve(null, key, null);
    }
}
