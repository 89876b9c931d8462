package app.util;

/** Another name of the view-binding lookup {@link viewutils.ViewFinder}. */
public class ViewFinder extends viewutils.ViewFinder {
}
