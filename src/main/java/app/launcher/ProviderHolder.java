package app.launcher;

/** Holds the provider key type under the name the definitions resolve it by. */
public final class ProviderHolder {
    private ProviderHolder() {
    }

    /** The provider key (the same as provider.ProviderKey). */
    public static class ProviderKey extends provider.ProviderKey {
    }
}
