/*
 * Holds a single ProviderKey reference, fixed at construction.
 */
package app.launcher;

import provider.ProviderKey;

public final class ComponentHolder {
    public final ProviderKey owner;

    public ComponentHolder(ProviderKey ref) {
        this.owner = ref;
    }
}
