package app.launcher;

import android.view.Choreographer;

/**
 * Frame source of the value animations (as androidx.dynamicanimation's AnimationHandler): each
 * frame it calls the callback with the frame time in milliseconds while the
 * animation runs.
 */
public final class AnimationHandler {

    public interface FrameCallback {
        /** Handles one frame at the given time (milliseconds); true once the animation is done. */
        boolean doFrame(long frameTime);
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
                animation.doFrame(frameTimeNanos / 1_000_000L);
                if (animation.running) {
                    choreographer.postFrameCallback(this);
                }
            }
        });
    }
}
