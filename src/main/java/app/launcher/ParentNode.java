package app.launcher;

/** A node added to the lock-free list under a condition. */
public class ParentNode extends kotlinx.coroutines.internal.LockFreeLinkedListNode {
}
