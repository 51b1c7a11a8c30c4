package app.launcher;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A value wrapped for a binder call (Play services' IObjectWrapper), kept by its binder.
 */
public final class WrappedObject {
    public final IObjectWrapper wrapper;

    public WrappedObject(IBinder binder) {
        this.wrapper = IObjectWrapper.Stub.asInterface(binder);
    }
}
