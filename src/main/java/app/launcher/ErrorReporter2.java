package app.launcher;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Shared markers and helpers: the not-yet-computed marker of lazy values, the failed-condition
 * marker of list operations, error reporting, lifecycle scopes, update streams, primitive
 * descriptors and the current-weather text.
 */
public final class ErrorReporter2 {
    /** The value of a lazy value that was not computed yet. */
    public static final ErrorReporter2 UNINITIALIZED = new ErrorReporter2("UNINITIALIZED");
    /** Returned by a conditional list operation whose condition does not hold. */
    public static final ErrorReporter2 CONDITION_FALSE = new ErrorReporter2("CONDITION_FALSE");

    public final String name;

    private ErrorReporter2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Reports an error that was handled (logged, the app goes on). */
    public static void report(Throwable error) {
        Log.w("Launcher", "reported error", error);
    }

    /** The coroutine scope of an activity's or fragment's lifecycle. */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** A stream of updates with the given replay, extra buffer and overflow policy. */
    public static UpdateChannel create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        return new UpdateChannel(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }

    /** The descriptor of a value serialised as one primitive. */
    public static PrimitiveDescriptor createPrimitive(String serialName, kotlinx.serialization.descriptors.PrimitiveKind kind) {
        return new PrimitiveDescriptor(serialName, kind);
    }

    /** The current temperature text of a weather data point value (degrees Celsius): "21°". */
    public static String fromPoint(Object value) {
        if (value == null) {
            return null;
        }
        double degrees = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        return String.format(Locale.ROOT, "%d°", Math.round(degrees));
    }
}
