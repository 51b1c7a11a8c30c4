/*
 * Keyframe animation whose keyframe values and animated output share type T.
 */
package app.launcher;

import java.util.List;

public abstract class BaseKeyframeAnimation<T> extends KeyframeValueAnimation<T, T> {

  public BaseKeyframeAnimation(List<? extends AnimationKeyframe<T>> keyframes) {
    super(keyframes);
  }
}
