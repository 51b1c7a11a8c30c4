package app.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.w5XjEI7yTHIIzzCRrDsuFKx0qubO;

public class AppLifecycleService extends Service implements LifecycleOwner {
    public final w5XjEI7yTHIIzzCRrDsuFKx0qubO registry = new w5XjEI7yTHIIzzCRrDsuFKx0qubO(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry.mWZDlKuom3kbNCOCUWgEAS6P;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding also dispatches ON_START; the null binder gives clients no interface.
        this.registry.mWZDlKuom3kbNCOCUWgEAS6P(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        this.registry.mWZDlKuom3kbNCOCUWgEAS6P(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP precedes ON_DESTROY so observers step down through stopped before destroyed.
        this.registry.mWZDlKuom3kbNCOCUWgEAS6P(Lifecycle.Event.ON_STOP);
        this.registry.mWZDlKuom3kbNCOCUWgEAS6P(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.registry.mWZDlKuom3kbNCOCUWgEAS6P(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The superclass calls onStart from here, which dispatches ON_START for every start
        // request.
        return super.onStartCommand(intent, flags, startId);
    }
}
