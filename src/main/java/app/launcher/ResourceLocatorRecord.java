package app.launcher;

/**
 * Built by ResourceLocatorDefinition from the scope; a plain holder of the parts it is given.
 */
public final class ResourceLocatorRecord {
    public final ProviderHolder.ProviderKey providerKey;

    public ResourceLocatorRecord(ProviderHolder.ProviderKey providerKey) {
        this.providerKey = providerKey;
    }
}
