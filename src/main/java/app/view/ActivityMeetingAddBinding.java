/*
 * Gives the meeting screen one object holding every view of activity_meeting_add, from the title,
 * description and note inputs to the duration, availability, attendee, location and notification
 * rows. bind looks up 34 children by id and passes them, with the ConstraintLayout root, to the
 * constructor in a fixed order. The constructor stores them and then copies the same references
 * into the alias fields. Because an alias shares its view object, text or a listener set through
 * one name shows under all its other names. Every field is final, so the set of views is fixed
 * once bind returns.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_meeting_add, the meeting add and edit screen. The two screens and their listeners read its views under many names; each alias below is the view named by its id.
 */
public final class ActivityMeetingAddBinding {
  /**
   * The ConstraintLayout at the top of activity_meeting_add; root and rootLayout point at this
   * same object.
   */
  public final ConstraintLayout rootView;
  public final ImageView ivBack;
  public final TextView tvSave;
  public final ImageView iconTitle;
  public final LinearLayout llTitle;
  public final TextView tvTitleHeading;
  public final EditText etTitle;
  public final LinearLayout llDescription;
  public final TextView tvDescriptionHeading;
  public final EditText etDescription;
  public final ImageView ivClearDescription;
  public final ImageView iconTime;
  public final LinearLayout llDuration;
  public final TextView tvDuration;
  public final LinearLayout llAddAvailability;
  /**
   * No alias is assigned for availabilityContainer, so this is the only field that reaches the
   * container.
   */
  public final LinearLayout availabilityContainer;
  public final TextView tvNoAvailability;
  public final ImageView iconAttendees;
  public final LinearLayout llAddPeople;
  public final TextView tvPeople;
  public final ImageView iconLocation;
  public final LinearLayout llLocation;
  public final TextView tvLocation;
  public final ImageView ivClearLocation;
  public final TextView tvLocationTag;
  public final ImageView iconNotification;
  public final LinearLayout llNotification;
  public final TextView tvNotification;
  public final LinearLayout llNotificationDetails;
  public final TextView btnMore;
  public final LinearLayout layoutMore;
  public final EditText etNote;
  /**
   * loginMailInput, sendEmailButton and reminderSettingsButton are looked up in this layout like
   * the rest; of the three, only loginMailInput gets an alias, userNameText.
   */
  public final EditText loginMailInput;
  public final TextView sendEmailButton;
  public final ImageView reminderSettingsButton;
  /**
   * From here on every field is an alias that the constructor sets to one of the views above; none
   * of them is looked up separately.
   */
  public final ConstraintLayout root;
  public final ConstraintLayout rootLayout;
  public final ImageView thirdButton;
  public final TextView accentButton;
  public final TextView titleText;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;
  public final ImageView fourthIcon;
  public final ImageView fifthIcon;
  public final LinearLayout inputBox;
  public final TextView inputLabel;
  public final EditText meetingNameInput;
  public final EditText edtTitle;
  public final EditText titleInput;
  public final EditText firstInput;
  public final LinearLayout fieldBorder;
  public final TextView fieldLabel;
  public final EditText edtDescription;
  public final EditText secondInput;
  public final ImageView hiddenButton;
  public final EditText notesInput;
  public final EditText edtNote;
  public final EditText noteInput;
  public final LinearLayout durationButton;
  public final LinearLayout sixthButton;
  public final TextView durationText;
  public final TextView primaryOptionText;
  public final TextView durationInput;
  public final TextView alertText;
  public final LinearLayout addAvailabilityButton;
  public final LinearLayout fifthButton;
  public final TextView noAvailabilityText;
  public final TextView noAvailabilityView;
  public final LinearLayout addPeopleButton;
  public final LinearLayout firstButton;
  public final TextView attendeesText;
  public final TextView peopleText;
  public final LinearLayout locationButton;
  public final LinearLayout fourthButton;
  public final TextView locationText;
  public final TextView locationInput;
  public final TextView edtLocation;
  public final ImageView secondButton;
  public final TextView locationTagText;
  public final TextView etTag;
  public final LinearLayout reminderButton;
  public final LinearLayout eighthButton;
  public final TextView notificationText;
  public final TextView secondaryOptionText;
  public final TextView txtNotification;
  public final TextView tvReminder;
  public final TextView choiceText;
  public final TextView txtMinutes;
  public final LinearLayout notificationDetails;
  public final LinearLayout choiceLayout;
  public final TextView seventhButton;
  public final EditText userNameText;

  /**
   * Takes the root and the 34 looked-up views in the same order as the lookups in bind; the first
   * 35 assignments store them before the alias block starts.
   */
  public ActivityMeetingAddBinding(ConstraintLayout rootView, ImageView ivBack, TextView tvSave, ImageView iconTitle, LinearLayout llTitle, TextView tvTitleHeading, EditText etTitle, LinearLayout llDescription, TextView tvDescriptionHeading, EditText etDescription, ImageView ivClearDescription, ImageView iconTime, LinearLayout llDuration, TextView tvDuration, LinearLayout llAddAvailability, LinearLayout availabilityContainer, TextView tvNoAvailability, ImageView iconAttendees, LinearLayout llAddPeople, TextView tvPeople, ImageView iconLocation, LinearLayout llLocation, TextView tvLocation, ImageView ivClearLocation, TextView tvLocationTag, ImageView iconNotification, LinearLayout llNotification, TextView tvNotification, LinearLayout llNotificationDetails, TextView btnMore, LinearLayout layoutMore, EditText etNote, EditText loginMailInput, TextView sendEmailButton, ImageView reminderSettingsButton) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.iconTitle = iconTitle;
    this.llTitle = llTitle;
    this.tvTitleHeading = tvTitleHeading;
    this.etTitle = etTitle;
    this.llDescription = llDescription;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.etDescription = etDescription;
    this.ivClearDescription = ivClearDescription;
    this.iconTime = iconTime;
    this.llDuration = llDuration;
    this.tvDuration = tvDuration;
    this.llAddAvailability = llAddAvailability;
    this.availabilityContainer = availabilityContainer;
    this.tvNoAvailability = tvNoAvailability;
    this.iconAttendees = iconAttendees;
    this.llAddPeople = llAddPeople;
    this.tvPeople = tvPeople;
    this.iconLocation = iconLocation;
    this.llLocation = llLocation;
    this.tvLocation = tvLocation;
    this.ivClearLocation = ivClearLocation;
    this.tvLocationTag = tvLocationTag;
    this.iconNotification = iconNotification;
    this.llNotification = llNotification;
    this.tvNotification = tvNotification;
    this.llNotificationDetails = llNotificationDetails;
    this.btnMore = btnMore;
    this.layoutMore = layoutMore;
    this.etNote = etNote;
    this.loginMailInput = loginMailInput;
    this.sendEmailButton = sendEmailButton;
    this.reminderSettingsButton = reminderSettingsButton;
    // Aliases begin here. Each right-hand side is a parameter, so an alias always holds the same
    // reference as its source field; for example, thirdButton and ivBack are one ImageView.
    this.root = rootView;
    this.rootLayout = rootView;
    this.thirdButton = ivBack;
    // Both accentButton and titleText name tvSave, so setting text through titleText changes the
    // save label.
    this.accentButton = tvSave;
    this.titleText = tvSave;
    // The five numbered icons map to iconTitle, iconTime, iconAttendees, iconLocation and
    // iconNotification, in that order.
    this.firstIcon = iconTitle;
    this.secondIcon = iconTime;
    this.thirdIcon = iconAttendees;
    this.fourthIcon = iconLocation;
    this.fifthIcon = iconNotification;
    this.inputBox = llTitle;
    this.inputLabel = tvTitleHeading;
    // Four names for one title EditText, so reading or clearing any of them acts on etTitle.
    this.meetingNameInput = etTitle;
    this.edtTitle = etTitle;
    this.titleInput = etTitle;
    this.firstInput = etTitle;
    this.fieldBorder = llDescription;
    this.fieldLabel = tvDescriptionHeading;
    this.edtDescription = etDescription;
    this.secondInput = etDescription;
    this.hiddenButton = ivClearDescription;
    this.notesInput = etNote;
    this.edtNote = etNote;
    this.noteInput = etNote;
    // Duration row: durationButton and sixthButton are the clickable LinearLayout, and the next
    // four text aliases are all tvDuration.
    this.durationButton = llDuration;
    this.sixthButton = llDuration;
    this.durationText = tvDuration;
    this.primaryOptionText = tvDuration;
    this.durationInput = tvDuration;
    // alertText also names tvDuration, not tvNotification, so text written through it lands in the
    // duration row.
    this.alertText = tvDuration;
    this.addAvailabilityButton = llAddAvailability;
    this.fifthButton = llAddAvailability;
    this.noAvailabilityText = tvNoAvailability;
    this.noAvailabilityView = tvNoAvailability;
    this.addPeopleButton = llAddPeople;
    this.firstButton = llAddPeople;
    this.attendeesText = tvPeople;
    this.peopleText = tvPeople;
    this.locationButton = llLocation;
    this.fourthButton = llLocation;
    this.locationText = tvLocation;
    this.locationInput = tvLocation;
    this.edtLocation = tvLocation;
    this.secondButton = ivClearLocation;
    this.locationTagText = tvLocationTag;
    this.etTag = tvLocationTag;
    // Notification row: reminderButton and eighthButton are llNotification, and the next five text
    // aliases all name tvNotification.
    this.reminderButton = llNotification;
    this.eighthButton = llNotification;
    this.notificationText = tvNotification;
    this.secondaryOptionText = tvNotification;
    this.txtNotification = tvNotification;
    this.tvReminder = tvNotification;
    this.choiceText = tvNotification;
    // txtMinutes names tvDuration, so the minutes text and the duration text are one view.
    this.txtMinutes = tvDuration;
    this.notificationDetails = llNotificationDetails;
    // choiceLayout and notificationDetails both name llNotificationDetails.
    this.choiceLayout = llNotificationDetails;
    this.seventhButton = btnMore;
    this.userNameText = loginMailInput;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMeetingAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityMeetingAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root instead of parent; a
    // non-null parent still provides its layout params.
    View root = inflater.inflate(R.layout.activity_meeting_add, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_meeting_add; a missing view throws NullPointerException naming its id. */
  public static ActivityMeetingAddBinding bind(View rootView) {
    // Each lookup's id and type parameter must line up with the constructor parameter at that
    // position. Many neighbours share a type, so a misordered pair would compile and bind the
    // wrong view.
    return new ActivityMeetingAddBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<TextView>require(rootView, R.id.tvSave),
        BindingViews.<ImageView>require(rootView, R.id.iconTitle),
        BindingViews.<LinearLayout>require(rootView, R.id.llTitle),
        BindingViews.<TextView>require(rootView, R.id.tvTitleHeading),
        BindingViews.<EditText>require(rootView, R.id.etTitle),
        BindingViews.<LinearLayout>require(rootView, R.id.llDescription),
        BindingViews.<TextView>require(rootView, R.id.tvDescriptionHeading),
        BindingViews.<EditText>require(rootView, R.id.etDescription),
        BindingViews.<ImageView>require(rootView, R.id.ivClearDescription),
        BindingViews.<ImageView>require(rootView, R.id.iconTime),
        BindingViews.<LinearLayout>require(rootView, R.id.llDuration),
        BindingViews.<TextView>require(rootView, R.id.tvDuration),
        BindingViews.<LinearLayout>require(rootView, R.id.llAddAvailability),
        BindingViews.<LinearLayout>require(rootView, R.id.availabilityContainer),
        BindingViews.<TextView>require(rootView, R.id.tvNoAvailability),
        BindingViews.<ImageView>require(rootView, R.id.iconAttendees),
        BindingViews.<LinearLayout>require(rootView, R.id.llAddPeople),
        BindingViews.<TextView>require(rootView, R.id.tvPeople),
        BindingViews.<ImageView>require(rootView, R.id.iconLocation),
        BindingViews.<LinearLayout>require(rootView, R.id.llLocation),
        BindingViews.<TextView>require(rootView, R.id.tvLocation),
        BindingViews.<ImageView>require(rootView, R.id.ivClearLocation),
        BindingViews.<TextView>require(rootView, R.id.tvLocationTag),
        BindingViews.<ImageView>require(rootView, R.id.iconNotification),
        BindingViews.<LinearLayout>require(rootView, R.id.llNotification),
        BindingViews.<TextView>require(rootView, R.id.tvNotification),
        BindingViews.<LinearLayout>require(rootView, R.id.llNotificationDetails),
        BindingViews.<TextView>require(rootView, R.id.btnMore),
        BindingViews.<LinearLayout>require(rootView, R.id.layoutMore),
        BindingViews.<EditText>require(rootView, R.id.etNote),
        BindingViews.<EditText>require(rootView, R.id.loginMailInput),
        BindingViews.<TextView>require(rootView, R.id.sendEmailButton),
        BindingViews.<ImageView>require(rootView, R.id.reminderSettingsButton));
  }
}
