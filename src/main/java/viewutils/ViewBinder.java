package viewutils;

/** Another name of the view-binding lookup {@link viewutils.ViewFinder}. */
public class ViewBinder extends viewutils.ViewFinder {
}
