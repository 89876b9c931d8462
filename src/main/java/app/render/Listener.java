/*
 * Callback contract for content-group item changes with a position delta, and for page selection
 * carrying a value callback.
 */
package app.render;

import com.airbnb.lottie.animation.content.ContentGroup;

import java.util.ArrayList;

public interface Listener {
    void onItemsChanged(ContentGroup source, int positionChange, ArrayList data, ContentGroup target);

    void onPageSelected(com.airbnb.lottie.value.LottieValueCallback source, Object data);
}
