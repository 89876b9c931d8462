/*
 * Rounds the sharp corners of an animated shape. Each change of the radius animation invalidates
 * the drawable, and modifyShape builds the rounded shape from the current radius. It first counts
 * the output curves needed, then reuses or reallocates a cached ShapeData of that size, and then
 * writes corner arcs and copied curves into it. A corner is sharp when both control points around
 * its vertex sit on the vertex; it becomes two output curves, and every other vertex becomes one.
 */
package app.animation.shape;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import keyframe.BaseKeyframeAnimation;

import app.render.CubicCurve;

import shapemodel.RoundedCornersData;
import shapemodel.ShapeData;

import layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornersModifier implements ShapeModifier, BaseKeyframeAnimation.AnimationListener {

    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> radius;
    /**
     * Returned directly rather than copied, so a caller's result is overwritten by the next
     * modifyShape call; it is replaced only when the needed curve count changes.
     */
    public ShapeData cachedShape;

    public RoundedCornersModifier(LottieDrawable drawable, BaseLayer layer, RoundedCornersData cornerRadius) {
        this.drawable = drawable;
        radius = cornerRadius.radius.createAnimation();
        layer.addAnimation(radius);
        radius.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    @Override
    public ShapeData modifyShape(ShapeData originalShape) {
        var inCurves = originalShape.curves;
        // Shapes of two or fewer curves, and a radius of exactly zero, come back as the same
        // unmodified object.
        if (inCurves.size() <= 2) {
            return originalShape;
        }
        var cornerRadius = radius.getValue();
        if (cornerRadius == 0f) {
            return originalShape;
        }

        var shapePath = originalShape.curves;
        var shapeIsClosed = originalShape.closed;
        var points = 0;

        // Count the curves of the result: a sharp corner is split into two curves.
        for (var j = shapePath.size() - 1; j >= 0; j--) {
            var curve = shapePath.get(j);
            var lastCurve = shapePath.get(floorMod(j - 1, shapePath.size()));
            var lastPoint = j == 0 && !shapeIsClosed ? originalShape.initialPoint : lastCurve.vertex;
            var lastOutPoint = j == 0 && !shapeIsClosed ? lastPoint : lastCurve.controlPoint2;
            var inPoint = curve.controlPoint1;
            // The first and last vertices of an open shape lack a neighbour on one side, so they
            // are never rounded.
            boolean isFlat = !originalShape.closed &&
                    (j == 0 || j == shapePath.size() - 1);
            // This test must match the one in the writing loop, which fills two slots per sharp
            // corner; a mismatch would leave slots unwritten or index past the list. Example: a
            // closed square of four straight sides gives 8 curves, while an open three-segment
            // polyline rounds only its middle vertex and gives 4.
            if (lastOutPoint.equals(lastPoint) && inPoint.equals(lastPoint) && !isFlat) {
                points += 2;
            } else {
                points += 1;
            }
        }
        // A reused cache has all its points overwritten below, and its closed flag and initial
        // point are reset from the input.
        if (cachedShape == null || cachedShape.curves.size() != points) {
            var curves = new ArrayList<CubicCurve>(points);
            for (var i = 0; i < points; i++) {
                curves.add(new CubicCurve());
            }
            cachedShape = new ShapeData(new PointF(0f, 0f), false, curves);
        }
        var newShapePath = cachedShape;
        newShapePath.closed = originalShape.closed;
        var newShapeCurves = newShapePath.curves;

        var startPoint = originalShape.initialPoint;
        newShapePath.setInitialPoint(startPoint.x, startPoint.y);
        var shapeIsClosedt = originalShape.closed;

        int i = 0;
        for (var j = 0; j < inCurves.size(); j++) {
            var curve = inCurves.get(j);
            // Indices wrap with floorMod, so for j = 0 the previous curve is the last one and the
            // one before it is the second to last.
            var lastCurve = inCurves.get(floorMod(j - 1, inCurves.size()));
            var beforeLastCurve = inCurves.get(floorMod(j - 2, inCurves.size()));
            var lastPoint = j == 0 && !shapeIsClosedt ? originalShape.initialPoint : lastCurve.vertex;
            var lastOutPoint = j == 0 && !shapeIsClosedt ? lastPoint : lastCurve.controlPoint2;
            var inPoint = curve.controlPoint1;
            // The corner sits at lastPoint; the incoming segment starts at startPoint1 and the
            // outgoing segment ends at endPoint.
            var startPoint1 = beforeLastCurve.vertex;
            var endPoint = curve.vertex;
            boolean isFlat = !originalShape.closed &&
                    (j == 0 || j == inCurves.size() - 1);
            if (lastOutPoint.equals(lastPoint) && inPoint.equals(lastPoint) && !isFlat) {
                // Replace the sharp corner by a rounded arc between two points on the adjacent segments.
                var lastSegmentLength = (float) Math.hypot(lastPoint.x - startPoint1.x, lastPoint.y - startPoint1.y);
                var nextSegmentLength = (float) Math.hypot(endPoint.x - lastPoint.x, endPoint.y - lastPoint.y);
                // Each ratio is the radius as a fraction of its segment's length, capped at 0.5; a
                // radius of 10 gives 0.1 on a segment of length 100 and 0.5 on one of length 15.
                var lastSegmentRatio = Math.min(cornerRadius / lastSegmentLength, .5f);
                var nextSegmentRatio = Math.min(cornerRadius / nextSegmentLength, .5f);
                var lastRoundedPointX = androidx.activity.b_2.b(startPoint1.x, lastPoint.x, lastSegmentRatio, lastPoint.x);
                var lastRoundedPointY = androidx.activity.b_2.b(startPoint1.y, lastPoint.y, lastSegmentRatio, lastPoint.y);
                var nextRoundedPointX = androidx.activity.b_2.b(endPoint.x, lastPoint.x, nextSegmentRatio, lastPoint.x);
                var nextRoundedPointY = androidx.activity.b_2.b(endPoint.y, lastPoint.y, nextSegmentRatio, lastPoint.y);
                // Each control point lies 0.5519 of the way from its rounded point toward the
                // corner, so a rounded point 10 units from the corner gets a control point about
                // 4.48 units from it.
                var lastControlX = lastRoundedPointX - (lastRoundedPointX - lastPoint.x) * 0.5519f;
                var lastControlY = lastRoundedPointY - (lastRoundedPointY - lastPoint.y) * 0.5519f;
                var nextControlX = nextRoundedPointX - (nextRoundedPointX - lastPoint.x) * 0.5519f;
                var nextControlY = nextRoundedPointY - (nextRoundedPointY - lastPoint.y) * 0.5519f;

                // The slot before i (the last slot when i is 0) now ends at the first rounded
                // point, and slot i is the arc to the second rounded point. Slot i + 1 starts
                // there, and its end is written when the next vertex is processed.
                var previousCurve = newShapeCurves.get(floorMod(i - 1, newShapeCurves.size()));
                var lastNewCurve = newShapeCurves.get(i);

                previousCurve.controlPoint2.set(lastRoundedPointX, lastRoundedPointY);
                previousCurve.vertex.set(lastRoundedPointX, lastRoundedPointY);

                // Only a closed shape reaches this for j = 0, since an open shape's first vertex
                // is flat; the path then starts at the rounded point instead of the removed
                // corner.
                if (j == 0) {
                    newShapePath.setInitialPoint(lastRoundedPointX, lastRoundedPointY);
                }
                lastNewCurve.controlPoint1.set(lastControlX, lastControlY);
                var newCurve = newShapeCurves.get(i + 1);
                lastNewCurve.controlPoint2.set(nextControlX, nextControlY);
                lastNewCurve.vertex.set(nextRoundedPointX, nextRoundedPointY);
                newCurve.controlPoint1.set(nextRoundedPointX, nextRoundedPointY);

                i += 2;
            } else {
                // Kept vertices are written in two halves. The previous curve's out control point
                // and vertex end the slot before i, and this curve's in control point starts slot
                // i.
                var lastRescaledCurve = newShapeCurves.get(floorMod(i - 1, newShapeCurves.size()));
                var newCurve = newShapeCurves.get(i);
                lastRescaledCurve.controlPoint2.set(lastCurve.controlPoint2.x, lastCurve.controlPoint2.y);
                lastRescaledCurve.vertex.set(lastCurve.vertex.x, lastCurve.vertex.y);
                newCurve.controlPoint1.set(curve.controlPoint1.x, curve.controlPoint1.y);
                i += 1;
            }
        }
        return newShapePath;
    }

    /**
     * Rounds the quotient toward negative infinity, so the result takes the sign of y. For
     * floorMod(-1, 5), the quotient 0 is corrected to -1, giving 4. A y of zero throws
     * ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        int quotient = x / y;
        // Round the quotient toward negative infinity when the signs differ.
        if ((x ^ y) < 0 && quotient * y != x) {
            quotient--;
        }
        return x - quotient * y;
    }
}
