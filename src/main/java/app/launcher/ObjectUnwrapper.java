package app.launcher;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Takes the value out of a WrappedObject made in this process (Play services' ObjectWrapper).
 */
public final class ObjectUnwrapper {
    private ObjectUnwrapper() {
    }

    public static Object unwrap(WrappedObject wrapped) {
        return ObjectWrapper.unwrap(wrapped.wrapper);
    }
}
