/*
 * Handles a tile tap as a one-argument function. It ignores the given view and launches a
 * coroutine in the owner's scope that runs a TapActionTaskController, built from the owner and
 * target, then returns VoidResult.INSTANCE immediately.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class TileTapHandler extends Lambda implements Function1 {
    public final TileOwner owner;
    public final AppTarget controller;

    public TileTapHandler(TileOwner owner, AppTarget controller) {
        super(1);
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;

        CoroutineLauncher.launch(this.owner.scope, null, new TapActionTaskController(this.owner, this.controller, null), 3);
        return VoidResult.INSTANCE;
    }
}
