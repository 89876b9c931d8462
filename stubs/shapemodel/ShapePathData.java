// Stand-in for Lottie's ShapePath model: a named, animated shape.
package shapemodel;

import java.util.ArrayList;
import java.util.List;

public class ShapePathData {
    public static class Shape {
        public final List<Object> keyframes = new ArrayList<>();
    }

    public String name;
    public boolean hidden;
    public final Shape shape = new Shape();
}
