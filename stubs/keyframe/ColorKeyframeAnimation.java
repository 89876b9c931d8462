// Stand-in for Lottie's ColorKeyframeAnimation: the colour at a keyframe and its progress.
package keyframe;

public class ColorKeyframeAnimation extends ColorAnimation {
    public Object getCurrentKeyframe() {
        return null;
    }

    public float getInterpolatedCurrentKeyframeProgress() {
        return 0f;
    }

    /**
     * Ignores both arguments, while Lottie interpolates between the keyframe's start and end
     * colours.
     */
    public int getIntValue(Object keyframe, float progress) {
        Integer current = getValue();
        return current == null ? 0 : current;
    }
}
