package views;

/** Another name of the view-binding lookup {@link viewutils.ViewFinder}. */
public class ViewLookup extends viewutils.ViewFinder {
}
