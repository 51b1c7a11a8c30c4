/*
 * Moves a value under constant deceleration. Each step adds velocity (magnitude, per second) times
 * the elapsed time to delta, then lowers the velocity by gravity, and keeps delta between 0 and
 * maxValue.
 */
package app.launcher;

public final class GravityFlingAnimation extends ValueAnimationBase<GravityFlingAnimation> {

    public final float gravity;

    public final float maxValue;

    public GravityFlingAnimation(float initialVelocity, float gravity) {
        super(initialVelocity);
        this.gravity = gravity;
        this.maxValue = Float.MAX_VALUE;
        // Zero or negative gravity throws, so the velocity always falls.
        boolean positive = gravity > 0.0f;
        if (!positive) {
            String message = "Gravity must be greater than zero";
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public final void advanceBy(long elapsedMillis) {
        float value = this.delta;
        float velocity = this.magnitude;
        float dt = elapsedMillis;
        float millisPerSecond = 1000.0f;
        // Example: velocity 500, 16 ms step: value grows by 8; with gravity 1000 the velocity
        // becomes 484.
        value += (velocity * dt) / millisPerSecond;
        this.delta = value;
        float gravity = this.gravity;
        this.magnitude = velocity - ((gravity * dt) / millisPerSecond);
        float max = this.maxValue;
        // Hitting the upper bound also stops motion; hitting 0 only clamps the value.
        if (value > max) {
            this.delta = max;
            this.magnitude = 0.0f;
        } else if (value < 0.0f) {
            this.delta = 0.0f;
        }
    }
}
