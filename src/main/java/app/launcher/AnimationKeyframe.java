package app.launcher;

/**
 * One keyframe (Lottie's Keyframe): the value at its start and end, and the part of the
 * animation's progress (0..1) it covers.
 */
public final class AnimationKeyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startProgress;
    public final float endProgress;

    public AnimationKeyframe(T startValue, T endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public final boolean containsProgress(float progress) {
        return progress >= this.startProgress && progress < this.endProgress;
    }
}
