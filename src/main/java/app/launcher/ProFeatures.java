package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The Pro (paid) features gate. It is unlocked only while the purchase controller reports a
 * premium purchase; nothing else turns it on. Listeners hear of each change of that state.
 */
public final class ProFeatures {

    /** A listener of the Pro state; told the new state through setEnabled. */
    public interface Companion {
        boolean setEnabled(boolean pro);
    }

    public final PurchaseController purchaseController;
    private final List<Companion> listeners = new ArrayList<>();
    private Boolean lastState;

    public ProFeatures(PurchaseController purchaseController) {
        this.purchaseController = purchaseController;
    }

    /** Reads the purchase state now; listeners are told when it differs from the last reading. */
    public boolean isUnlocked() {
        final boolean unlocked = this.purchaseController.isPremium();
        final List<Companion> toNotify;
        synchronized (this) {
            final boolean changed = this.lastState != null && this.lastState != unlocked;
            this.lastState = unlocked;
            toNotify = changed ? new ArrayList<>(this.listeners) : null;
        }
        if (toNotify != null) {
            for (Companion listener : toNotify) {
                listener.setEnabled(unlocked);
            }
        }
        return unlocked;
    }

    /** Adds a listener; with notifyNow it is told the current state at once. */
    public void addListener(Companion listener, boolean notifyNow) {
        synchronized (this) {
            this.listeners.add(listener);
        }
        if (notifyNow) {
            listener.setEnabled(isUnlocked());
        }
    }
}
