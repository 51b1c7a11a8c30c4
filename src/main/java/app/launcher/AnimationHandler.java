package app.launcher;

import android.view.Choreographer;

/**
 * Frame source of the value animations (as androidx.dynamicanimation's AnimationHandler): each
 * frame it calls the callback with the frame time in nanoseconds while the
 * animation runs.
 */
public final class AnimationHandler {

    public interface FrameCallback {
        /** Handles one frame at the given time (nanoseconds); true once the animation is done. */
        boolean doFrame(long frameTimeNanos);
    }

    private AnimationHandler() {
    }

    /**
     * Starts the animation and drives it on the calling looper thread's Choreographer, one frame
     * at a time, until it stops running.
     */
    public static void start(final ValueAnimationBase<?> animation) {
        animation.running = true;
        final Choreographer choreographer = Choreographer.getInstance();
        choreographer.postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                animation.doFrame(frameTimeNanos);
                if (animation.running) {
                    choreographer.postFrameCallback(this);
                }
            }
        });
    }
}
