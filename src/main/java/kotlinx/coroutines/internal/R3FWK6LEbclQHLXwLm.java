package kotlinx.coroutines.internal;

/**
 * A node of a lock-free linked list (the renamed kotlinx-coroutines LockFreeLinkedListNode as the
 * first commit names it), with its conditional add operation.
 */
public class R3FWK6LEbclQHLXwLm {

    /** An add of newNode that first asks D4zVAUjaWhnrv41pzgoe1 whether it may go ahead. */
    public abstract static class Oy2YN6rDogyjn4JDH2cgGdP {
        public final R3FWK6LEbclQHLXwLm newNode;

        public Oy2YN6rDogyjn4JDH2cgGdP(R3FWK6LEbclQHLXwLm newNode) {
            this.newNode = newNode;
        }

        /** Returns null to go ahead with the add, or a failure marker. */
        public abstract Object D4zVAUjaWhnrv41pzgoe1(Object affected);
    }
}
