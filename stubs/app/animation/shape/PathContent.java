// Stand-in for Lottie's PathContent.
package app.animation.shape;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();

    String getName();
}
