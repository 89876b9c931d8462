// Stand-in for Lottie's BaseKeyframeAnimation: a value with update listeners and a value callback.
package keyframe;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.widget.d_2;

public class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public d_2 valueCallback;
    public A value;

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(d_2 callback) {
        valueCallback = callback;
    }

    /**
     * Returns the stored field, while Lottie computes the value from keyframes and progress.
     */
    public A getValue() {
        return value;
    }
}
