// Stand-in for Lottie's ShapeData: a start point, cubic curves and a closed flag.
package shapemodel;

import android.graphics.PointF;

import java.util.List;

import app.render.CubicCurve;

public class ShapeData {
    public final PointF initialPoint;
    public boolean closed;
    public final List<CubicCurve> curves;

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurve> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = curves;
    }

    public void setInitialPoint(float x, float y) {
        // A null initialPoint throws here, while Lottie's ShapeData creates one first.
        initialPoint.set(x, y);
    }
}
