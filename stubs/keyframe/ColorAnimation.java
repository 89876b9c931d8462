// Stand-in for Lottie's colour keyframe animation as its callers type it.
package keyframe;

public class ColorAnimation extends BaseKeyframeAnimation<Integer, Integer> {
}
