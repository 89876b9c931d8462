// Stand-in for Lottie's BaseStrokeContent: the stroke paint and its drawing.
package app.animation.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.widget.d_2;

import com.airbnb.lottie.LottieDrawable;

import keyframe.BaseKeyframeAnimation;
import layer.BaseLayer;
import model.KeyPath;

public abstract class BaseStrokeContent implements Content, KeyPathElement, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * This stub drops the layer, opacity, width, dash pattern and dash offset. Lottie's
     * BaseStrokeContent turns them into keyframe animations, adds them to the layer and listens to
     * them.
     */
    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, Object opacity, Object width, List<Object> dashPattern, Object dashOffset) {
        this.lottieDrawable = lottieDrawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
    }

    public abstract String getName();

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    /**
     * Empty in this stub. Lottie gathers the trim paths and the paths to stroke here.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
    }

    /**
     * Ignored in this stub. Lottie applies callbacks for opacity, stroke width and colour filter.
     */
    @Override
    public void setValueCallback(d_2 callback, Object value) {
    }

    /**
     * Draws nothing in this stub. Lottie strokes each path group with the animated paint.
     */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
