// Stand-in for Lottie's ShapeStroke model.
package shapemodel;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import keyframe.ColorKeyframeAnimation;

public class StrokeData {
    /**
     * Lottie also has UNKNOWN, which it draws as a square cap.
     */
    public enum LineCap {
        BUTT, ROUND;

        public Paint.Cap toPaintCap() {
            return this == ROUND ? Paint.Cap.ROUND : Paint.Cap.BUTT;
        }
    }

    /**
     * Lottie also has BEVEL.
     */
    public enum LineJoin {
        MITER, ROUND;

        public Paint.Join toPaintJoin() {
            return this == ROUND ? Paint.Join.ROUND : Paint.Join.MITER;
        }
    }

    public String name;
    public boolean hidden;
    public LineCap cap = LineCap.BUTT;
    public LineJoin join = LineJoin.MITER;
    public float miterLimit;
    public Object opacity;
    public Object width;
    public final List<Object> dashPattern = new ArrayList<>();
    public Object dashOffset;
    public final AnimatableValue<ColorKeyframeAnimation> color = new AnimatableValue<>(new ColorKeyframeAnimation());
}
