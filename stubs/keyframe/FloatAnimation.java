// Stand-in for Lottie's FloatKeyframeAnimation.
package keyframe;

public class FloatAnimation extends BaseKeyframeAnimation<Float, Float> {
}
