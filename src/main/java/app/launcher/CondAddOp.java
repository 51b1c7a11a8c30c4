package app.launcher;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/** An add of newNode to a lock-free linked list that first asks prepare whether it may go ahead. */
public abstract class CondAddOp {
    public final LockFreeLinkedListNode newNode;

    public CondAddOp(LockFreeLinkedListNode newNode) {
        this.newNode = newNode;
    }

    /** Returns null to go ahead with the add, or a failure marker. */
    public abstract Object prepare(Object affected);
}
