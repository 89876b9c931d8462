/*
 * Holds a cubic segment as two control points and an end vertex, each a mutable PointF.
 */
package app.render;

import android.annotation.SuppressLint;
import android.graphics.PointF;

@SuppressWarnings("WeakerAccess")
public final class CubicCurve {
    public final PointF controlPoint1, controlPoint2, vertex;

    public CubicCurve() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    /**
     * Stores the given points themselves, so later changes to them show through this curve.
     */
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final String toString() {
        // Prints vertex first, then both control points, to two decimals in the default locale.
        return String.format
        (
            "v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",

            vertex.x, vertex.y,
            controlPoint1.x, controlPoint1.y,
            controlPoint2.x, controlPoint2.y
        );
    }
}
