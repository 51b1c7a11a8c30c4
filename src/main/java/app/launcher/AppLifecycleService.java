/*
 * Makes a Service a LifecycleOwner by forwarding its callbacks to a ServiceLifecycleDispatcher,
 * which turns them into lifecycle events for observers of getLifecycle.
 */
package app.launcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public class AppLifecycleService extends Service implements LifecycleOwner {
    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.dispatcher.getLifecycle();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The dispatcher is told before the binding result is returned; returning null means
        // binding gives clients no interface.
        this.dispatcher.onServicePreSuperOnBind();
        return null;
    }

    @Override
    public void onCreate() {
        // Each dispatcher call comes before the super call, which is the order
        // ServiceLifecycleDispatcher requires.
        this.dispatcher.onServicePreSuperOnCreate();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        this.dispatcher.onServicePreSuperOnDestroy();
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.dispatcher.onServicePreSuperOnStart();
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No dispatcher call is needed here because the default onStartCommand calls onStart,
        // which reports the start.
        return super.onStartCommand(intent, flags, startId);
    }
}
