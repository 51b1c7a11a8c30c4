/*
 * Contract for a startup step that names the steps it depends on and builds its value from a
 * Context.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

public interface AppInitializer<T> {
    List<Class<? extends AppInitializer<?>>> getDependencies();

    T initialize(Context context) throws KoinAppAlreadyStartedException;
}
