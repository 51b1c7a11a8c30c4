package app.launcher;

import androidx.core.view.ViewPropertyAnimatorCompat;

/** The animator kept for one view in ViewSupport.propertyMap. */
public final class ViewProperties {
    public final ViewPropertyAnimatorCompat animator;

    public ViewProperties(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }
}
