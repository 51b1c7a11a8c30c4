package app.launcher;

/**
 * Singleton in the container (RegistrarModule) that ProfileBindingFactory, ProfileComponents, ThemeBindingFactory, ThemeComponents, WindowBindingFactory, WindowComponents take from the scope; none of them
 * calls a member of it yet, so it holds no state.
 */
public final class EventBus {
    public EventBus() {
    }
}
