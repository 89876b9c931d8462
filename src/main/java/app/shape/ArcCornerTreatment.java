/*
 * Draws a Material shape corner as a straight diagonal cut instead of a curve.
 */
package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcCornerTreatment extends CornerTreatment {
    public final float edgeSize = -1.0f;

    /**
     * sin 90° is 1 and sin 0° is 0, so radius 8 with interpolation 0.5 gives a line from (0, 4) to
     * (4, 0).
     */
    @Override
    public final void getCornerPath(ShapePath path, float angle, float interpolation, float radius) {
        path.reset(0.0f, radius * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double radiusValue = radius;
        double interpolationValue = interpolation;
        float x = (float) (sin * radiusValue * interpolationValue);
        float y = (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * interpolationValue);
        path.lineTo(x, y);
    }
}
