package app.launcher;

/**
 * Builds the activity factory of a package update, under the settings read at that moment.
 */
public final class FactoryProvider implements Provider<ActivityFactory> {
    public final PackageUpdateProcessor processor;

    public FactoryProvider(PackageUpdateProcessor processor) {
        this.processor = processor;
    }

    @Override
    public ActivityFactory invoke() {
        return new ActivityFactory(processor.userRepository, processor.userRepository.getSettings());
    }
}
