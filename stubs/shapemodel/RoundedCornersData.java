// Stand-in for Lottie's RoundedCorners model.
package shapemodel;

import keyframe.BaseKeyframeAnimation;

public class RoundedCornersData {
    public final AnimatableValue<BaseKeyframeAnimation<Float, Float>> radius =
            new AnimatableValue<>(new BaseKeyframeAnimation<>());
}
