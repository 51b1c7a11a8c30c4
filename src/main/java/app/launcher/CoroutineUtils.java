package app.launcher;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Helpers reached under one name: starting a coroutine, rethrowing a failed
 * result, setOf, the intent new-task flag, and the safe-parcel writer (header, string, binder and
 * boolean fields).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Starts block in scope (a CoroutineScope, or a LifecycleOwner's lifecycle scope). */
    public static Job launch(Object scope, CoroutineContext context, Function2 block, int mask) {
        return KoinCoreUtils.launch(scopeOf(scope), context, block, mask);
    }

    static CoroutineScope scopeOf(Object scope) {
        if (scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        if (scope instanceof LifecycleOwner) {
            return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) scope);
        }
        throw new IllegalArgumentException("Not a coroutine scope: " + scope);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }

    public static void setNewTask(Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.removeFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    /** Writes the object header and returns the position of its length, for finishHeader. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int field, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, field);
        parcel.writeStrongBinder(value);
        finishHeader(parcel, start);
    }

    public static void writeBoolean(Parcel parcel, int field, boolean value) {
        parcel.writeInt((4 << 16) | field);
        parcel.writeInt(value ? 1 : 0);
    }

    private static int beginField(Parcel parcel, int field) {
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
