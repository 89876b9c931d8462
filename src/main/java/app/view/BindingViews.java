/*
 * Every bind method in these bindings uses this, so one missing id aborts the whole bind.
 */
package app.view;

import android.view.View;


/**
 * Looks up the views a binding class holds, as generated view bindings do.
 */
public final class BindingViews {
  private BindingViews() {
  }

  /** The view with this id under root; a missing one throws NullPointerException naming the id. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T require(View root, int id) {
    View view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // Unchecked: a wrong view type surfaces as ClassCastException in the caller.
    return (T) view;
  }
}
