// Stand-in for Lottie's KeyPathElementContent.
package app.animation.shape;

import java.util.ArrayList;

import androidx.viewpager2.widget.d_2;

import model.KeyPath;

public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void setValueCallback(d_2 callback, Object value);
}
