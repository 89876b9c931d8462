// Stand-in for Lottie's CompoundTrimPathContent: the trim groups applied to a path.
package app.animation.shape;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathMerger {
    public final List<ContentGroup> contents = new ArrayList<>();

    /**
     * Leaves the path unchanged in this stub. Lottie's CompoundTrimPathContent applies each trim
     * path to it.
     */
    public void merge(Path path) {
    }
}
