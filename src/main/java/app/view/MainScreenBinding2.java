package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.FloatingAction.FloatingActionButton;
import com.FloatingAction.FloatingActionMenu;
import com.airbnb.lottie.LottieAnimationView;
import com.example.mycallstate.wheelpicker.WheelPicker;
import com.google.android.material.navigation.NavigationView;

/**
 * Serves two unrelated layouts; the constructor used decides the concrete widget in each View- or
 * ViewGroup-typed field.
 */
public final class MainScreenBinding2 {
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final View cancelButton;
	@NonNull
	public final View startPicker;
	@NonNull
	public final View endPicker;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ViewGroup contentLayout;

	@NonNull
	public final View footerLayout;
	@NonNull
	public final View thirdPicker;
	@NonNull
	public final View confirmButton;
	@NonNull
	public final View deleteButton;
	@NonNull
	public final ImageView closeIcon;
	@NonNull
	public final ImageView shareIcon;
	@NonNull
	public final View hintText;
	@NonNull
	public final TextView captionText;
	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final ViewGroup sideList;

	@NonNull
	public final View inputField;
	@NonNull
	public final RecyclerView itemList;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final View dividerView;

	// activity_home only (second constructor): the views under the names the home screen reads.
	public DrawerLayout drawerLayout;
	public FloatingActionButton fabAddEvent, fabAddMeeting;
	public FloatingActionMenu fabMenu, floatingActionMenu;
	public ImageView ivMenu, ivSearch;
	public LottieAnimationView ivPremium;
	public RelativeLayout layoutCurrentDate;
	public ProgressBar progressBar;
	public RecyclerView rvDrawerMenu;
	public TextView toolbarTitle, toolbarSubtitle, tvCurrentDate;

	/**
	 * Here cancelButton, confirmButton and deleteButton hold Buttons, the three pickers hold
	 * WheelPickers, inputField an EditText and sideList a RecyclerView.
	 */
	public MainScreenBinding2(@NonNull ConstraintLayout root,
							   @NonNull Button buttonRenewPro, @NonNull WheelPicker wheelDay,
							   @NonNull ImageView ivClose, @NonNull EditText tvButtonNo,
							   @NonNull WheelPicker wheelHour, @NonNull ImageView ivShare,
							   @NonNull TextView monthTextView,
							   @NonNull ConstraintLayout llTitle, @NonNull ConstraintLayout llFooter,
							   @NonNull RecyclerView rvEveryDayList,
							   @NonNull TextView titleTxtItem1, @NonNull TextView titleTxtItem2,
							   @NonNull WheelPicker nestedWheelHour, @NonNull Button buttonSave,
							   @NonNull TextView recyclerViewIMMultiSelect, @NonNull Button buttonDelete,
							   @NonNull TextView dailyEveryDayTxt, @NonNull RecyclerView navigationView,
							   @NonNull View i) {
		// Every one of the 20 final fields must be set here and in the other constructor, or the
		// class fails to compile.
		this.rootLayout = root;
		this.cancelButton = buttonRenewPro;
		this.startPicker = wheelDay;
		this.closeIcon = ivClose;
		this.inputField = tvButtonNo;
		this.endPicker = wheelHour;
		this.shareIcon = ivShare;
		this.titleText = monthTextView;
		this.contentLayout = llTitle;
		this.footerLayout = llFooter;
		this.itemList = rvEveryDayList;
		this.subtitleText = titleTxtItem1;
		this.captionText = titleTxtItem2;
		this.thirdPicker = nestedWheelHour;
		this.confirmButton = buttonSave;
		this.statusText = recyclerViewIMMultiSelect;
		this.deleteButton = buttonDelete;
		this.hintText = dailyEveryDayTxt;
		this.sideList = navigationView;
		this.dividerView = i;
	}

	/**
	 * Here contentLayout is a DrawerLayout, the pickers are a RelativeLayout, a CardView and a
	 * FloatingActionButton, confirmButton is a FloatingActionMenu, deleteButton an ImageView,
	 * hintText a LottieAnimationView and sideList a NavigationView; cast only after knowing which
	 * constructor ran.
	 */
	public MainScreenBinding2(@NonNull ConstraintLayout root,
							   @NonNull FrameLayout buttonRenewPro,
							   @NonNull RelativeLayout wheelDay,
							   @NonNull CardView tvButtonNo,
							   @NonNull TextView titleTxtItem,
							   @NonNull DrawerLayout rvEveryDayList, @NonNull FloatingActionButton titleTxtItem1,
							   @NonNull FloatingActionButton titleTxtItem2, @NonNull FloatingActionMenu nestedWheelHour,
							   @NonNull ImageView buttonSave, @NonNull ImageView buttonDelete,
							   @NonNull LottieAnimationView dailyEveryDayTxt, @NonNull ImageView ivShare,
							   @NonNull NavigationView navigationView, @NonNull ProgressBar i,
							   @NonNull RelativeLayout dailyEveryDayRadioButton, @NonNull RecyclerView rvEveryDayList2,
							   @NonNull TextView titleTxtItem5, @NonNull TextView titleTxtItem3,
							   @NonNull TextView titleTxtItem4) {
		this.rootLayout = root;
		this.cancelButton = buttonRenewPro;
		this.startPicker = wheelDay;
		this.endPicker = tvButtonNo;
		this.titleText = titleTxtItem;
		this.contentLayout = rvEveryDayList;
		this.footerLayout = titleTxtItem1;
		this.thirdPicker = titleTxtItem2;
		this.confirmButton = nestedWheelHour;
		this.closeIcon = buttonSave;
		this.shareIcon = buttonDelete;
		this.hintText = dailyEveryDayTxt;
		this.deleteButton = ivShare;
		this.sideList = navigationView;
		// dividerView receives the ProgressBar here and the plain View i in the other constructor.
		this.dividerView = i;
		this.inputField = dailyEveryDayRadioButton;
		this.itemList = rvEveryDayList2;
		this.subtitleText = titleTxtItem5;
		this.captionText = titleTxtItem3;
		this.statusText = titleTxtItem4;
		this.drawerLayout = rvEveryDayList;
		this.fabAddEvent = titleTxtItem1;
		this.fabAddMeeting = titleTxtItem2;
		this.fabMenu = this.floatingActionMenu = nestedWheelHour;
		this.ivMenu = buttonDelete;
		this.ivSearch = ivShare;
		this.ivPremium = dailyEveryDayTxt;
		this.layoutCurrentDate = wheelDay;
		this.progressBar = i;
		this.rvDrawerMenu = rvEveryDayList2;
		this.toolbarTitle = titleTxtItem5;
		this.tvCurrentDate = titleTxtItem3;
		this.toolbarSubtitle = titleTxtItem4;
	}

}
