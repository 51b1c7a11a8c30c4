package app.launcher;

import kotlin.coroutines.Continuation;

/** The continuation a suspending purchase call resumes. */
public interface SuspendLambdaBase extends Continuation<Object> {
}
