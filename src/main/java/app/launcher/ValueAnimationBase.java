/*
 * Base for a frame-driven animation toward a fixed target. On each frame, doFrame converts the
 * elapsed time to milliseconds and lets the subclass's advanceBy update delta. It then reports
 * delta, carrying the target's sign, to the value listeners. When delta reaches exactly zero, the
 * end listeners fire and the animation stops and resets its clock.
 */
package app.launcher;

import java.util.ArrayList;

public abstract class ValueAnimationBase<T extends ValueAnimationBase<T>> implements AnimationHandler.FrameCallback {
    public final ArrayList endListeners;
    public long lastTime;
    public float magnitude;
    public float delta;
    public boolean running;
    public final float targetValue;
    public final ArrayList valueListeners;

    public interface EndListener {
        void onEnd();
    }

    public interface ValueListener {
        void onValueChanged(float value);
    }

    public abstract void advanceBy(long elapsedMillis);

    public ValueAnimationBase(float targetValue) {
        this.targetValue = targetValue;
        this.valueListeners = new ArrayList();
        this.endListeners = new ArrayList();
    }

    @Override
    public final boolean doFrame(long frameTimeNanos) {
        if (!this.running) {
            return false;
        }

        long prevTime = this.lastTime;
        ArrayList listeners = this.valueListeners;
        float target = this.targetValue;

        // A zero lastTime marks the first frame after a start: with no previous frame to measure
        // from, it only records the time and reports 0.
        if (prevTime == 0L) {
            this.lastTime = frameTimeNanos;
            this.magnitude = Math.abs(target);
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ((ValueListener) listeners.get(i)).onValueChanged(0f);
            }
            return false;
        }

        this.lastTime = frameTimeNanos;
        // Integer division truncates, so frames 16,700,000 ns apart advance by 16 ms.
        long deltaNanos = frameTimeNanos - prevTime;
        // The gap between frame times is in nanoseconds; advanceBy takes milliseconds.
        this.advanceBy(deltaNanos / 1_000_000L);

        // The sign comes from targetValue, so with a negative target every step is reported as
        // negative, whatever sign advanceBy gave delta.
        float signedDelta = Math.copySign(this.delta, target);
        Math.copySign(this.magnitude, target);

        int size2 = listeners.size();
        for (int i = 0; i < size2; i++) {
            ((ValueListener) listeners.get(i)).onValueChanged(signedDelta);
        }

        // Only an exact 0f delta ends the run, and doFrame returns true only on that frame.
        boolean settled = this.delta == 0f;
        if (settled) {
            ArrayList endListeners = this.endListeners;
            int size3 = endListeners.size();
            for (int i = 0; i < size3; i++) {
                ((EndListener) endListeners.get(i)).onEnd();
            }
            this.running = false;
            // Resetting lastTime makes the next run begin with a fresh first frame instead of
            // measuring the gap since this run ended.
            this.lastTime = 0L;
        }

        return settled;
    }
}
