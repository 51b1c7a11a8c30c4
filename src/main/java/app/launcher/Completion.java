package app.launcher;

import kotlin.coroutines.Continuation;

/** The continuation a suspending load resumes with its result. */
public interface Completion<T> extends Continuation<T> {
}
