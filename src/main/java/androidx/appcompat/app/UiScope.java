package androidx.appcompat.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The UI scope a FAB action runs in: the owning activity's lifecycle.
 * Work that shows views again checks isActive first.
 */
public class UiScope {
    public final LifecycleOwner owner;

    public UiScope(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** True while the owner is at least started. */
    public boolean isActive() {
        return this.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
