// Stand-in for Lottie's animatable values: each makes the keyframe animation that plays it.
package shapemodel;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatAnimation;

public class AnimatableValue<A extends BaseKeyframeAnimation<?, ?>> {
    public final A animation;

    public AnimatableValue(A animation) {
        this.animation = animation;
    }

    public A createAnimation() {
        // Gives the same instance on every call, while Lottie builds a new animation each time.
        return animation;
    }

    /** A float value. */
    public static class Float extends AnimatableValue<FloatAnimation> {
        public Float() {
            super(new FloatAnimation());
        }
    }
}
