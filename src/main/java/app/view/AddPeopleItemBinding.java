/*
 * Binds the views of one list row. inflate expands list_item_add_people, looks up four required
 * children by id in a fixed order and hands them to the LinearLayout constructor. The
 * ConstraintLayout constructor fills the same five fields from a different layout's views: a
 * banner ad view, an image, a switch and a text view. Callers read the public final fields after
 * construction, and nothing is looked up again later.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import viewutils.ViewFinder;

public final class AddPeopleItemBinding {
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView emailView;

    /**
     * Typed as View rather than TextView because the second constructor stores a banner ad view
     * here.
     */
    @NonNull
    public final View nameView;

    /**
     * A View so it can hold either the image from the first constructor or the switch from the
     * second.
     */
    @NonNull
    public final View removeButton;

    public AddPeopleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
        @NonNull TextView emailView, @NonNull TextView nameView, @NonNull ImageView removeButton) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.emailView = emailView;
      this.nameView = nameView;
      this.removeButton = removeButton;
    }

    public AddPeopleItemBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView bannerView,
        @NonNull ImageView imageView, @NonNull Switch toggle, @NonNull TextView textView) {
      this.rootView = rootView;
      // In this form nameView holds the banner and removeButton holds the switch, so casts on
      // these fields must match the constructor that ran.
      this.nameView = bannerView;
      this.avatarView = imageView;
      this.removeButton = toggle;
      this.emailView = textView;
    }

    @NonNull
    public static AddPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
      // attachToRoot is false, so parent only supplies layout params and the returned row is not
      // attached to it.
      View rootView = inflater.inflate(R.layout.list_item_add_people, parent, false);
      // id tracks the lookup in progress, so a break out of the labeled block reports exactly the
      // missing view. For example, if R.id.name is absent, the exception names that resource.
      int id;
      missingId: {
        id = R.id.avtarView;
        ImageView avtarView = (ImageView) ViewFinder.findChildViewById(R.id.avtarView, rootView);
        if (avtarView == null) {
          break missingId;
        }

        id = R.id.emailId;
        TextView emailId = (TextView) ViewFinder.findChildViewById(R.id.emailId, rootView);
        if (emailId == null) {
          break missingId;
        }

        id = R.id.name;
        TextView name = (TextView) ViewFinder.findChildViewById(R.id.name, rootView);
        if (name == null) {
          break missingId;
        }

        id = R.id.removePeople;
        ImageView removePeople = (ImageView) ViewFinder.findChildViewById(R.id.removePeople, rootView);
        if (removePeople == null) {
          break missingId;
        }

        // Reaching here means all four children were found; the cast assumes the layout's top
        // element is a LinearLayout.
        return new AddPeopleItemBinding((LinearLayout) rootView, avtarView, emailId, name,
            removePeople);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
