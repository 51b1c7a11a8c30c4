package app.launcher;

import java.util.List;

/**
 * An animation over keyframes of type K giving values of type A (Lottie's BaseKeyframeAnimation):
 * the progress picks the keyframe, and the subclass computes the value within it.
 */
public abstract class KeyframeValueAnimation<K, A> {
    public final List<? extends AnimationKeyframe<K>> keyframes;
    public float progress;

    public KeyframeValueAnimation(List<? extends AnimationKeyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
    }

    /** The keyframe covering the current progress; the last one once past its start. */
    public final AnimationKeyframe<K> getCurrentKeyframe() {
        if (this.keyframes.isEmpty()) {
            throw new IllegalStateException("No keyframes");
        }
        for (AnimationKeyframe<K> keyframe : this.keyframes) {
            if (keyframe.containsProgress(this.progress)) {
                return keyframe;
            }
        }
        return this.keyframes.get(this.progress < this.keyframes.get(0).startProgress ? 0 : this.keyframes.size() - 1);
    }

    /** Progress within the current keyframe, from 0 at its start to 1 at its end. */
    public final float getKeyframeProgress() {
        AnimationKeyframe<K> keyframe = getCurrentKeyframe();
        float span = keyframe.endProgress - keyframe.startProgress;
        if (span <= 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (this.progress - keyframe.startProgress) / span));
    }

    public A getValue() {
        return getValue(getCurrentKeyframe(), getKeyframeProgress());
    }

    public abstract A getValue(AnimationKeyframe<K> keyframe, float keyframeProgress);
}
