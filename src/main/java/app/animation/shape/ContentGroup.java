/*
 * Creates the group's trim start, end and offset animations, registers each with the layer and
 * listens to them. A change in any of the three is forwarded to every listener added through
 * addListener, in the order they were added. setContents does nothing here; ShapeFill adds itself
 * as a listener when its own setContents finds a group whose merge mode is SIMULTANEOUSLY.
 */
package app.animation.shape;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatAnimation;

import shapemodel.ShapeGroupData;

import layer.BaseLayer;

public final class ContentGroup implements Content, BaseKeyframeAnimation.AnimationListener {

    /**
     * Filled by addListener with no duplicate check, so a listener added twice is notified twice.
     */
    public final ArrayList<BaseKeyframeAnimation.AnimationListener> contents = new ArrayList<>();
    public final boolean hidden;
    public final ShapeGroupData.MergeMode mergeMode;
    public final FloatAnimation trimStart;
    public final FloatAnimation trimEnd;
    public final FloatAnimation trimOffset;


    public ContentGroup(BaseLayer layer, ShapeGroupData group) {
        hidden = group.hidden;
        mergeMode = group.mergeMode;
        trimStart = group.start.createAnimation();
        trimEnd = group.end.createAnimation();
        trimOffset = group.offset.createAnimation();
        layer.addAnimation(trimStart);
        layer.addAnimation(trimEnd);
        layer.addAnimation(trimOffset);
        trimStart.addUpdateListener(this);
        trimEnd.addUpdateListener(this);
        trimOffset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        contents.add(listener);
    }
}
