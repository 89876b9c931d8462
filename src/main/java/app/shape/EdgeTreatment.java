/*
 * Base edge treatment that draws a straight line along the edge.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {
    /**
     * True only for CutoutEdgeTreatment, which is a final subclass.
     */
    public boolean isEdgeTreatment() {
        return this instanceof CutoutEdgeTreatment;
    }

    public void getEdgePath(float length, float center, float interpolation, ShapePath path) {
        path.lineTo(length, 0.0f);
    }
}
