/*
 * Holds the views of a month detail layout: seven repeated rows, each made of a container layout,
 * a RecyclerView, a title text and a shaped image, plus an extra layout, seven plain image views
 * and the month view. The constructor takes the four parts of each row as one group of consecutive
 * arguments and stores each argument in the field of the same name. The root layout argument is
 * accepted but not stored.
 */
package app.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.customViews.MonthViewNew;
import com.google.android.material.imageview.ShapeableImageView;

/* MonthDetailBinding.java */
public final class MonthDetailBinding {
	/**
	 * Row one fills arguments 2 to 5 (counting root as 1), in the order layout, list, title, icon.
	 * Row n fills arguments 4n−2 to 4n+1, so row seven ends at argument 29.
	 */
	@NonNull
	public final RecyclerView rowOneList;
	@NonNull
	public final LinearLayout rowOneLayout;
	@NonNull
	public final TextView rowOneTitle;
	@NonNull
	public final ShapeableImageView rowOneIcon;

	/**
	 * Row two uses arguments 6 to 9; fields are declared list first, but the arguments arrive
	 * layout first.
	 */
	@NonNull
	public final RecyclerView rowTwoList;
	@NonNull
	public final LinearLayout rowTwoLayout;
	@NonNull
	public final TextView rowTwoTitle;
	@NonNull
	public final ShapeableImageView rowTwoIcon;

	/**
	 * Row three uses arguments 10 to 13.
	 */
	@NonNull
	public final RecyclerView rowThreeList;
	@NonNull
	public final LinearLayout rowThreeLayout;
	@NonNull
	public final TextView rowThreeTitle;
	@NonNull
	public final ShapeableImageView rowThreeIcon;

	/**
	 * Row four uses arguments 14 to 17.
	 */
	@NonNull
	public final RecyclerView rowFourList;
	@NonNull
	public final LinearLayout rowFourLayout;
	@NonNull
	public final TextView rowFourTitle;
	@NonNull
	public final ShapeableImageView rowFourIcon;

	/**
	 * Row five uses arguments 18 to 21.
	 */
	@NonNull
	public final RecyclerView rowFiveList;
	@NonNull
	public final LinearLayout rowFiveLayout;
	@NonNull
	public final TextView rowFiveTitle;
	@NonNull
	public final ShapeableImageView rowFiveIcon;

	/**
	 * Row six uses arguments 22 to 25.
	 */
	@NonNull
	public final RecyclerView rowSixList;
	@NonNull
	public final LinearLayout rowSixLayout;
	@NonNull
	public final TextView rowSixTitle;
	@NonNull
	public final ShapeableImageView rowSixIcon;

	/**
	 * Row seven uses arguments 26 to 29, the last row group.
	 */
	@NonNull
	public final RecyclerView rowSevenList;
	@NonNull
	public final LinearLayout rowSevenLayout;
	@NonNull
	public final TextView rowSevenTitle;
	@NonNull
	public final ShapeableImageView rowSevenIcon;

	/**
	 * Argument 30, coming straight after row seven's icon and not part of any row.
	 */
	@NonNull
	public final LinearLayout extraLayout;

	/**
	 * Arguments 31 to 37 are plain ImageViews, distinct from the rows' ShapeableImageView icons.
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
	@NonNull
	public final ImageView iconSix;
	@NonNull
	public final ImageView iconSeven;

	/**
	 * The last argument, number 38.
	 */
	@NonNull
	public final MonthViewNew monthView;

	/**
	 * All thirty-eight parameters are positional, and neighbouring parameters often share a type.
	 * Swapping two of the same type compiles and silently binds the wrong view, and inserting a
	 * parameter mid-list shifts every later group.
	 */
	public MonthDetailBinding(@NonNull LinearLayout root,
							   @NonNull LinearLayout rowOneLayout,
							   @NonNull RecyclerView rowOneList,
							   @NonNull TextView rowOneTitle,
							   @NonNull ShapeableImageView rowOneIcon,
							   @NonNull LinearLayout rowTwoLayout,
							   @NonNull RecyclerView rowTwoList,
							   @NonNull TextView rowTwoTitle,
							   @NonNull ShapeableImageView rowTwoIcon,
							   @NonNull LinearLayout rowThreeLayout,
							   @NonNull RecyclerView rowThreeList,
							   @NonNull TextView rowThreeTitle,
							   @NonNull ShapeableImageView rowThreeIcon,
							   @NonNull LinearLayout rowFourLayout,
							   @NonNull RecyclerView rowFourList,
							   @NonNull TextView rowFourTitle,
							   @NonNull ShapeableImageView rowFourIcon,
							   @NonNull LinearLayout rowFiveLayout,
							   @NonNull RecyclerView rowFiveList,
							   @NonNull TextView rowFiveTitle,
							   @NonNull ShapeableImageView rowFiveIcon,
							   @NonNull LinearLayout rowSixLayout,
							   @NonNull RecyclerView rowSixList,
							   @NonNull TextView rowSixTitle,
							   @NonNull ShapeableImageView rowSixIcon,
							   @NonNull LinearLayout rowSevenLayout,
							   @NonNull RecyclerView rowSevenList,
							   @NonNull TextView rowSevenTitle,
							   @NonNull ShapeableImageView rowSevenIcon,
							   @NonNull LinearLayout extraLayout,
							   @NonNull ImageView iconOne,
							   @NonNull ImageView iconTwo,
							   @NonNull ImageView iconThree,
							   @NonNull ImageView iconFour,
							   @NonNull ImageView iconFive,
							   @NonNull ImageView iconSix,
							   @NonNull ImageView iconSeven,
							   @NonNull MonthViewNew monthView) {
		// Each assignment copies the parameter of the same name. The order of these stores has no
		// effect, since none reads another field.
		this.rowOneLayout = rowOneLayout;
		this.rowOneList = rowOneList;
		this.rowOneTitle = rowOneTitle;
		this.rowOneIcon = rowOneIcon;
		this.rowTwoList = rowTwoList;
		this.rowTwoLayout = rowTwoLayout;
		this.rowTwoTitle = rowTwoTitle;
		this.rowTwoIcon = rowTwoIcon;
		this.rowThreeList = rowThreeList;
		this.rowThreeLayout = rowThreeLayout;
		this.rowThreeTitle = rowThreeTitle;
		this.rowThreeIcon = rowThreeIcon;
		this.rowFourList = rowFourList;
		this.rowFourLayout = rowFourLayout;
		this.rowFourTitle = rowFourTitle;
		this.rowFourIcon = rowFourIcon;
		this.rowFiveList = rowFiveList;
		this.rowFiveLayout = rowFiveLayout;
		this.rowFiveTitle = rowFiveTitle;
		this.rowFiveIcon = rowFiveIcon;
		this.rowSixList = rowSixList;
		this.rowSixLayout = rowSixLayout;
		this.rowSixTitle = rowSixTitle;
		this.rowSixIcon = rowSixIcon;
		this.rowSevenList = rowSevenList;
		this.rowSevenLayout = rowSevenLayout;
		this.rowSevenTitle = rowSevenTitle;
		this.rowSevenIcon = rowSevenIcon;
		this.extraLayout = extraLayout;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.iconFour = iconFour;
		this.iconFive = iconFive;
		this.iconSix = iconSix;
		this.iconSeven = iconSeven;
		this.monthView = monthView;
	}

}
