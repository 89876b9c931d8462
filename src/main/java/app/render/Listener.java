package app.render;

import java.util.ArrayList;

/**
 * Callbacks for item changes between content groups and for page selection.
 */
public interface Listener {
    void onItemsChanged(ContentGroup source, int positionChange, ArrayList data, ContentGroup target);

    void onPageSelected(androidx.viewpager2.widget.d_2 source, Object data);
}
