/*
 * Strokes a path with an animated color. Cap, join, miter limit, opacity, width and dashes go to
 * the base stroke content, while this class owns the color animation and an optional color filter
 * animation. Both animations notify this object when their values change. draw sets the paint's
 * color and filter before the base class draws.
 */
package app.animation.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import androidx.viewpager2.widget.d_2;

import keyframe.ColorAnimation;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackAnimation;

import shapemodel.StrokeData;

import layer.BaseLayer;

public final class StrokeContent extends BaseStrokeContent {

    public final BaseLayer layer;
    public final String contentName;
    public final boolean hidden;
    public final ColorAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;

    public StrokeContent(LottieDrawable drawable, BaseLayer layer, StrokeData stroke) {
        super(drawable, layer, stroke.cap.toPaintCap(), stroke.join.toPaintJoin(),
                stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern,
                stroke.dashOffset);
        this.layer = layer;
        contentName = stroke.name;
        hidden = stroke.hidden;

        colorAnimation = (ColorAnimation) stroke.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    @Override
    public void setValueCallback(d_2 callback, Object value) {

        // The base class handles its own properties first. Properties are compared by reference,
        // so only the exact LottieProperty constants are recognised.
        super.setValueCallback(callback, value);
        if (value == LottieProperty.STROKE_COLOR) {
            colorAnimation.setValueCallback(callback);
        } else if (value == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is removed from the layer before it is replaced or
            // cleared.
            if (colorFilterAnimation != null) {
                layer.removeAnimation(colorFilterAnimation);
            }

            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackAnimation<>(callback, null);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, not even through the base class.
        if (hidden) {
            return;
        }

        ColorKeyframeAnimation colorKeyframes = (ColorKeyframeAnimation) colorAnimation;
        // The color is computed at draw time from the current keyframe and its interpolated
        // progress.
        paint.setColor(colorKeyframes.getIntValue(colorKeyframes.getCurrentKeyframe(), colorKeyframes.getInterpolatedCurrentKeyframeProgress()));
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }
}
