// Stand-in for Lottie's BaseLayer: the animations a layer plays.
package layer;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseKeyframeAnimation;

public class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        // Null is added too, while Lottie's BaseLayer skips null animations.
        animations.add(animation);
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }
}
