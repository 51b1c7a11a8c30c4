package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope held by a component; its jobs end with it. */
public interface CoroutineScopeHolder extends CoroutineScope {
}
