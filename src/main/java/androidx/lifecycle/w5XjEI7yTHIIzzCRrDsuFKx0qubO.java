package androidx.lifecycle;

/**
 * Moves a service's lifecycle (androidx ServiceLifecycleDispatcher under its scrambled name): the
 * field is the service's LifecycleRegistry, and the method of the same name hands it each event.
 */
public final class w5XjEI7yTHIIzzCRrDsuFKx0qubO {
    public final LifecycleRegistry mWZDlKuom3kbNCOCUWgEAS6P;

    public w5XjEI7yTHIIzzCRrDsuFKx0qubO(LifecycleOwner provider) {
        this.mWZDlKuom3kbNCOCUWgEAS6P = new LifecycleRegistry(provider);
    }

    public final void mWZDlKuom3kbNCOCUWgEAS6P(Lifecycle.Event event) {
        this.mWZDlKuom3kbNCOCUWgEAS6P.handleLifecycleEvent(event);
    }
}
