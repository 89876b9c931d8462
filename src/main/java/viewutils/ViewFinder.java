/*
 * Searches the subtrees of a root's direct children, in index order, for a view id, and never
 * matches the root itself. findView, findChildView and findChild all run the same lookup.
 */
package viewutils;

import android.view.View;
import android.view.ViewGroup;

/** View-binding lookup: the first view with the id among the root's children (null if none). */
public class ViewFinder {

    public static <T extends View> T findChildViewById(int id, View rootView) {
        // A root that is not a ViewGroup has no children to search.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // findViewById also matches the child itself. Example: if children A and B both
            // contain the id, A's view is returned.
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
