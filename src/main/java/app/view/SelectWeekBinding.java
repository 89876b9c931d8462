package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_select_week_view.
 */
public final class SelectWeekBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivSelectOne;
  @NonNull public final ImageView ivSelectThree;
  @NonNull public final ImageView ivSelectTwo;
  @NonNull public final ImageView ivUnSelectOne;
  @NonNull public final ImageView ivUnSelectThree;
  @NonNull public final ImageView ivUnSelectTwo;
  @NonNull public final LinearLayout llWeekOne;
  @NonNull public final LinearLayout llWeekThree;
  @NonNull public final LinearLayout llWeekTwo;

  public SelectWeekBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivSelectOne, @NonNull ImageView ivSelectThree, @NonNull ImageView ivSelectTwo, @NonNull ImageView ivUnSelectOne, @NonNull ImageView ivUnSelectThree, @NonNull ImageView ivUnSelectTwo, @NonNull LinearLayout llWeekOne, @NonNull LinearLayout llWeekThree, @NonNull LinearLayout llWeekTwo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectOne = ivSelectOne;
    this.ivSelectThree = ivSelectThree;
    this.ivSelectTwo = ivSelectTwo;
    this.ivUnSelectOne = ivUnSelectOne;
    this.ivUnSelectThree = ivUnSelectThree;
    this.ivUnSelectTwo = ivUnSelectTwo;
    this.llWeekOne = llWeekOne;
    this.llWeekThree = llWeekThree;
    this.llWeekTwo = llWeekTwo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static SelectWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_select_week_view; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static SelectWeekBinding bind(@NonNull View rootView) {
    return new SelectWeekBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<ImageView>require(rootView, R.id.ivSelectOne),
        BindingViews.<ImageView>require(rootView, R.id.ivSelectThree),
        BindingViews.<ImageView>require(rootView, R.id.ivSelectTwo),
        BindingViews.<ImageView>require(rootView, R.id.ivUnSelectOne),
        BindingViews.<ImageView>require(rootView, R.id.ivUnSelectThree),
        BindingViews.<ImageView>require(rootView, R.id.ivUnSelectTwo),
        BindingViews.<LinearLayout>require(rootView, R.id.llWeekOne),
        BindingViews.<LinearLayout>require(rootView, R.id.llWeekThree),
        BindingViews.<LinearLayout>require(rootView, R.id.llWeekTwo));
  }
}
