/*
 * Holds thirty-seven views of a settings-style layout under generic field names, with every
 * constructor argument kept, including the root. Parameter names follow the layout ids, and the
 * constructor maps them positionally to fields whose names often differ. For example, cvAvatar
 * becomes headerLayout and llEngine becomes detailLayout, so a maintainer must match by argument
 * position rather than by name.
 */
package app.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class SettingsBinding {
	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final ImageView avatar;

	@NonNull
	public final ImageView background;

	/**
	 * Receives cvAvatar; headerLayout, bodyLayout and footerLayout take cvAvatar,
	 * cvThemeBackground and cvThemeTextColor in that order.
	 */
	@NonNull
	public final LinearLayout headerLayout;

	@NonNull
	public final LinearLayout bodyLayout;

	@NonNull
	public final LinearLayout footerLayout;

	/**
	 * Receives downloadTitle; subtitleText receives engineTitle.
	 */
	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	/**
	 * iconOne to iconFive receive ivEdit, ivGallery, ivSelfie, ivShare and ivTextEdit in that
	 * order.
	 */
	@NonNull
	public final ImageView iconOne;

	@NonNull
	public final ImageView iconTwo;

	@NonNull
	public final ImageView iconThree;

	@NonNull
	public final ImageView iconFour;

	@NonNull
	public final ImageView iconFive;

	/**
	 * Receives llBackupAndRestore; actionText receives its title TextView.
	 */
	@NonNull
	public final LinearLayout actionLayout;

	@NonNull
	public final TextView actionText;

	/**
	 * Receives llEngine; detailText and detailIcon receive llEngineContent and llEngineIcon.
	 */
	@NonNull
	public final LinearLayout detailLayout;

	@NonNull
	public final TextView detailText;

	@NonNull
	public final ImageView detailIcon;

	/**
	 * Receives monthHeader, while summaryLayout receives monthLayout.
	 */
	@NonNull
	public final TextView summaryText;

	@NonNull
	public final LinearLayout summaryLayout;

	@NonNull
	public final ShapeableImageView photo;

	/**
	 * Receives selfieContent, and roleText receives selfieTitle.
	 */
	@NonNull
	public final TextView nameText;

	@NonNull
	public final TextView roleText;

	/**
	 * Receives startMonthName, and timeText receives startMonthsHeader.
	 */
	@NonNull
	public final TextView dateText;

	@NonNull
	public final TextView timeText;

	/**
	 * Receives startOfWeek, an ImageView; countText receives startOfWeekContent.
	 */
	@NonNull
	public final ImageView badge;

	@NonNull
	public final TextView countText;

	@NonNull
	public final LinearLayout tagLayout;

	/**
	 * Receives startOfWeekLayout2, which is typed ImageView.
	 */
	@NonNull
	public final ImageView tagIcon;

	/**
	 * Receives startOfWeekLoader, a LinearLayout.
	 */
	@NonNull
	public final LinearLayout optionLayout;

	/**
	 * Receives timeFormat, and flagIcon receives timeFormatLayout, an ImageView.
	 */
	@NonNull
	public final LinearLayout extraLayout;

	@NonNull
	public final ImageView flagIcon;

	/**
	 * Receives triangleArrowUp, and statusText receives triangleArrowUpDown; both are TextViews.
	 */
	@NonNull
	public final TextView noteText;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final LinearLayout statusLayout;

	@NonNull
	public final ImageView arrowIcon;

	@NonNull
	public final ImageView closeIcon;

	/**
	 * Thirty-seven positional parameters, many sharing a type. Swapping two ImageView or TextView
	 * arguments compiles and binds the wrong widget, so edits must keep the order in step with the
	 * assignments below.
	 */
	public SettingsBinding(@NonNull ConstraintLayout root,
							@NonNull ImageView avatar, @NonNull ImageView background,
							@NonNull LinearLayout cvAvatar,
							@NonNull LinearLayout cvThemeBackground,
							@NonNull LinearLayout cvThemeTextColor,
							@NonNull TextView downloadTitle,
							@NonNull TextView engineTitle, @NonNull ImageView ivEdit,
							@NonNull ImageView ivGallery, @NonNull ImageView ivSelfie,
							@NonNull ImageView ivShare, @NonNull ImageView ivTextEdit,
							@NonNull LinearLayout llBackupAndRestore,
							@NonNull TextView llBackupAndRestoreTitle,
							@NonNull LinearLayout llEngine, @NonNull TextView llEngineContent,
							@NonNull ImageView llEngineIcon, @NonNull TextView monthHeader,
							@NonNull LinearLayout monthLayout,
							@NonNull ShapeableImageView photo, @NonNull TextView selfieContent,
							@NonNull TextView selfieTitle, @NonNull TextView startMonthName,
							@NonNull TextView startMonthsHeader, @NonNull ImageView startOfWeek,
							@NonNull TextView startOfWeekContent,
							@NonNull LinearLayout startOfWeekLayout,
							@NonNull ImageView startOfWeekLayout2,
							@NonNull LinearLayout startOfWeekLoader,
							@NonNull LinearLayout timeFormat, @NonNull ImageView timeFormatLayout,
							@NonNull TextView triangleArrowUp, @NonNull TextView triangleArrowUpDown,
							@NonNull LinearLayout statusLayout, @NonNull ImageView arrowIcon,
							@NonNull ImageView closeIcon) {
		this.root = root;
		this.avatar = avatar;
		this.background = background;
		this.headerLayout = cvAvatar;
		this.bodyLayout = cvThemeBackground;
		this.footerLayout = cvThemeTextColor;
		this.titleText = downloadTitle;
		this.subtitleText = engineTitle;
		this.iconOne = ivEdit;
		this.iconTwo = ivGallery;
		this.iconThree = ivSelfie;
		this.iconFour = ivShare;
		this.iconFive = ivTextEdit;
		this.actionLayout = llBackupAndRestore;
		this.actionText = llBackupAndRestoreTitle;
		this.detailLayout = llEngine;
		this.detailText = llEngineContent;
		this.detailIcon = llEngineIcon;
		this.summaryText = monthHeader;
		this.summaryLayout = monthLayout;
		this.photo = photo;
		this.nameText = selfieContent;
		this.roleText = selfieTitle;
		this.dateText = startMonthName;
		this.timeText = startMonthsHeader;
		this.badge = startOfWeek;
		this.countText = startOfWeekContent;
		this.tagLayout = startOfWeekLayout;
		this.tagIcon = startOfWeekLayout2;
		this.optionLayout = startOfWeekLoader;
		this.extraLayout = timeFormat;
		this.flagIcon = timeFormatLayout;
		this.noteText = triangleArrowUp;
		this.statusText = triangleArrowUpDown;
		this.statusLayout = statusLayout;
		this.arrowIcon = arrowIcon;
		this.closeIcon = closeIcon;
	}

}
