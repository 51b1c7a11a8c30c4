package app.launcher;

/**
 * Built by ProviderKeyDefinition from the scope; a plain holder of the parts it is given.
 */
public final class SingleTargetRecord {
    public final ProviderHolder.ProviderKey providerKey;

    public SingleTargetRecord(ProviderHolder.ProviderKey providerKey) {
        this.providerKey = providerKey;
    }
}
