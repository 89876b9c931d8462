// Stand-in for Lottie's ShapeKeyframeAnimation: a path with the shape modifiers applied to it.
package keyframe;

import android.graphics.Path;

import java.util.List;

import app.animation.shape.ShapeModifier;

public class PathKeyframeAnimation extends BaseKeyframeAnimation<Object, Path> {
    public final List<Object> keyframes;
    public List<ShapeModifier> modifiers;

    /**
     * No path is built from the keyframes, unlike Lottie, so the value stays null.
     */
    public PathKeyframeAnimation(List<Object> keyframes) {
        this.keyframes = keyframes;
    }
}
