// Stand-in for Lottie's ValueCallbackKeyframeAnimation.
package keyframe;

import androidx.viewpager2.widget.d_2;

public class ValueCallbackAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    public ValueCallbackAnimation(d_2 callback, A value) {
        this.valueCallback = callback;
        this.value = value;
    }
}
