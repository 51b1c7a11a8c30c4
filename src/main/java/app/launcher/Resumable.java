package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The continuation a suspend lambda resumes. */
public interface Resumable<T> extends Continuation<T> {

    /** The given continuation as a Resumable (wrapping a plain kotlin continuation). */
    @SuppressWarnings("unchecked")
    static <T> Resumable<T> of(Object continuation) {
        if (continuation == null || continuation instanceof Resumable) {
            return (Resumable<T>) continuation;
        }
        Continuation<T> target = (Continuation<T>) continuation;
        return new Resumable<T>() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
