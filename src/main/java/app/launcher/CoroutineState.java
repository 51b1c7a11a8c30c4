/*
 * Enumerates three coroutine states: suspended, undecided and resumed.
 */
package app.launcher;

public enum CoroutineState {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;
}
