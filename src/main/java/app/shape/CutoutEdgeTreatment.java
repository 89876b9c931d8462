/*
 * Draws an edge as a V notch with a right-angled apex, centred on the given point and sized by a
 * fixed depth.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public final class CutoutEdgeTreatment extends EdgeTreatment {
    public final float depth;

    /**
     * The stored depth is 0.001 below the value passed in.
     */
    public CutoutEdgeTreatment(float depth) {
        this.depth = depth - 0.001f;
    }

    /**
     * halfWidth and rise both equal depth/√2, so each side has slope 1; with a stored depth of 10
     * the path runs (center−7.07, 2.93), (center, −4.14), (center+7.07, 2.93).
     */
    @Override
    public final void getEdgePath(float length, float center, float interpolation, ShapePath path) {
        double radius = this.depth;
        float halfWidth = (float) ((Math.sqrt(2.0d) * radius) / 2.0d);
        float rise = (float) Math.sqrt(Math.pow(radius, 2.0d) - Math.pow(halfWidth, 2.0d));
        float baseY = (float) (radius - (Math.sqrt(2.0d) * radius));
        path.reset(center - halfWidth, baseY + rise, 270.0f, 0.0f);
        path.lineTo(center, baseY);
        path.lineTo(center + halfWidth, baseY + rise);
    }
}
