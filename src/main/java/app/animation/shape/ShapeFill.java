/*
 * Supplies the path for a fill. The path keyframe animation is registered with the layer, and
 * getPath rebuilds the path from the animation's current value only when needed. pathDirty set to
 * true means the held path is current. A value change clears it and invalidates the drawable, so
 * the next getPath recomputes. setContents chooses which preceding groups merge into the path and
 * which modifiers reshape it.
 */
package app.animation.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import androidx.viewpager2.widget.d_2;

import keyframe.BaseKeyframeAnimation;
import keyframe.PathKeyframeAnimation;

import model.KeyPath;

import shapemodel.ShapeGroupData;
import shapemodel.ShapePathData;

import layer.BaseLayer;

import utils.KeyPathResolver;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFill implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {

    public final Path path = new Path();
    public final PathMerger pathMerger = new PathMerger();
    public final String contentName;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final PathKeyframeAnimation fillAnimation;
    public boolean pathDirty;

    public ShapeFill(LottieDrawable drawable, BaseLayer layer, ShapePathData fill) {
        contentName = fill.name;
        hidden = fill.hidden;
        this.drawable = drawable;
        fillAnimation = new PathKeyframeAnimation((List) fill.shape.keyframes);
        layer.addAnimation(fillAnimation);
        fillAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Stays null when no modifier precedes this content, and that null is then stored on the
        // animation, replacing any earlier list.
        List<ShapeModifier> pathModifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            var content = contentsBefore.get(i);
            if (content instanceof ContentGroup) {
                var contentGroup = (ContentGroup) content;
                // Only groups that merge simultaneously join the merger. This fill also listens to
                // them, so a change of their trims marks the path for a rebuild.
                if (contentGroup.mergeMode == ShapeGroupData.MergeMode.SIMULTANEOUSLY) {
                    pathMerger.contents.add(contentGroup);
                    contentGroup.addListener(this);
                }

            } else if (content instanceof ShapeModifier) {
                if (pathModifiers == null) {
                    pathModifiers = new ArrayList<>();
                }
                pathModifiers.add((ShapeModifier) content);
            }
        }
        fillAnimation.modifiers = pathModifiers;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void setValueCallback(d_2 callback, Object value) {
        if (value == LottieProperty.PATH) {
            fillAnimation.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return contentName;
    }

    @Override
    public Path getPath() {
        // A value callback forces a rebuild on every call, even when the held path is current.
        if (pathDirty && fillAnimation.valueCallback == null) {
            return path;
        }
        path.reset();

        // A hidden fill caches an empty path.
        if (hidden) {
            pathDirty = true;
            return path;
        }
        var animationPath = fillAnimation.getValue();
        // With no animation value, the empty path is returned without marking it current, so the
        // next call tries again.
        if (animationPath == null) {
            return path;
        }
        path.set(animationPath);
        path.setFillType(Path.FillType.EVEN_ODD);
        pathMerger.merge(path);
        pathDirty = true;
        return path;
    }
}
