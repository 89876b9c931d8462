package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for two layouts: item_category (first constructor, inflate; a category chip, also read as tagBackground/tagName/checkIcon) and dialog_theme (second, layoutType 2); fields of the other layout are null.
 */
public final class DialogThemeBinding {
  public final LinearLayout rootView;
  public final LinearLayout container;
  public final TextView title;
  public final ImageView icon;
  public final TextView actionCancel;
  public final View actionDone;
  public final RecyclerView recyclerView;
  public final LinearLayout root;
  public final LinearLayout tagBackground;
  public final TextView tagName;
  public final ImageView checkIcon;
  public final TextView cancelView;
  public final View doneView;
  public final int layoutType;
  public final int type;

  public DialogThemeBinding(LinearLayout rootView, LinearLayout container, TextView title, ImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.actionCancel = null;
    this.actionDone = null;
    this.recyclerView = null;
    this.root = rootView;
    this.tagBackground = container;
    this.tagName = title;
    this.checkIcon = icon;
    this.cancelView = null;
    this.doneView = null;
    this.layoutType = 0;
    this.type = 0;
  }

  public DialogThemeBinding(LinearLayout rootView, TextView actionCancel, View actionDone, RecyclerView recyclerView, int layoutType) {
    this.rootView = rootView;
    this.container = null;
    this.title = null;
    this.icon = null;
    this.actionCancel = actionCancel;
    this.actionDone = actionDone;
    this.recyclerView = recyclerView;
    this.root = rootView;
    this.tagBackground = null;
    this.tagName = null;
    this.checkIcon = null;
    this.cancelView = actionCancel;
    this.doneView = actionDone;
    this.layoutType = layoutType;
    this.type = layoutType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static DialogThemeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static DialogThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated item_category; a missing view throws NullPointerException naming its id. */
  public static DialogThemeBinding bind(View rootView) {
    return new DialogThemeBinding((LinearLayout) rootView,
        BindingViews.<LinearLayout>require(rootView, R.id.llCategoryItem),
        BindingViews.<TextView>require(rootView, R.id.tvCategoryName),
        BindingViews.<ImageView>require(rootView, R.id.ivCategoryCheck));
  }
}
