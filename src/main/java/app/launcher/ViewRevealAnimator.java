/*
 * Drives a reveal of the holder's view. When the animation starts, the view becomes visible and
 * its parent is refreshed. On end, the view is made fully opaque, and the holder's animator is
 * cancelled and then released.
 */
package app.launcher;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewRevealAnimator extends CoroutineLauncher {
    public final Holder holder;

    public ViewRevealAnimator(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationStart() {
        Holder holder = this.holder;
        holder.view.setVisibility(View.VISIBLE);
        // The parent is refreshed only if it is itself a View; a non-View parent, or none, is
        // skipped.
        if (holder.view.getParent() instanceof View) {
            View parent = (View) holder.view.getParent();
            WeakHashMap<View, ViewProperties> weakHashMap = ViewSupport.propertyMap;
            ViewSupport.Impl.refresh(parent);
        }
    }

    @Override
    public final void onAnimationEnd() {
        Holder holder = this.holder;
        holder.view.setAlpha(1.0f);
        holder.animator.cancel(null);
        holder.animator = null;
    }
}
