package viewcompat;

/** Per-view property slot kept by {@link ViewCompatHelper} (as ViewCompat keeps its view animators). */
public class ViewPropertyHolder {
}
