package androidx.appcompat.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The UI scope a FAB action runs in (R8-renamed in appcompat): the owning activity's lifecycle.
 * Work that shows views again checks isActive first.
 */
public class EkHWCepAZetWk {
    public final LifecycleOwner owner;

    public EkHWCepAZetWk(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** True while the owner is at least started. */
    public boolean isActive() {
        return this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
