/*
 * Content that maps a shape to a modified shape for drawing.
 */
package app.animation.shape;

import shapemodel.ShapeData;

public interface ShapeModifier extends Content {

    ShapeData modifyShape(ShapeData originalShape);

}
