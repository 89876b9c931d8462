/*
 * Holds the arrow icons, list and arrow layout of a panel layout; the root constraint layout
 * argument is accepted but not kept.
 */
package app.view;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final RecyclerView itemList;

	@NonNull
	public final ImageView leftIcon;

	@NonNull
	public final ImageView rightIcon;

	/** The list and the empty-state layout as the meeting list's refresh task reads them. */
	public final RecyclerView recyclerView;
	public final LinearLayout emptyView;

	public ListPanelBinding(@NonNull ConstraintLayout root,
							 @NonNull ImageView ivArrowLeft,
							 @NonNull ImageView ivArrowRight,
							 @NonNull LinearLayout llEventUpDownArrow,
							 @NonNull RecyclerView rvSelectedDateList) {
		this.leftIcon = ivArrowLeft;
		this.rightIcon = ivArrowRight;
		this.footerLayout = llEventUpDownArrow;
		// itemList and recyclerView refer to the same RecyclerView, so an adapter or scroll change
		// made through either name shows in both.
		this.itemList = this.recyclerView = rvSelectedDateList;
		// emptyView and footerLayout are the same llEventUpDownArrow layout, so a visibility
		// change made through one also applies to the other.
		this.emptyView = llEventUpDownArrow;
	}

}
