// Stand-in for Lottie's trim-path model (start, end, offset) with its merge mode.
package shapemodel;

public class ShapeGroupData {
    public enum MergeMode { MERGE, ADD, SUBTRACT, INTERSECT, EXCLUDE_INTERSECTIONS, SIMULTANEOUSLY }

    public boolean hidden;
    public MergeMode mergeMode = MergeMode.SIMULTANEOUSLY;
    public final AnimatableValue.Float start = new AnimatableValue.Float();
    public final AnimatableValue.Float end = new AnimatableValue.Float();
    public final AnimatableValue.Float offset = new AnimatableValue.Float();
}
