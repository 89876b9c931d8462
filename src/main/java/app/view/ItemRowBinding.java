/*
 * Holds four views of a row layout: the root, an icon and two text views. The constructor keeps
 * numberLabel as titleText and monthLabel as valueText, so field names differ from the layout's
 * view names.
 */
package app.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/* ItemRowBinding.java */
public final class ItemRowBinding {
	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView valueText;

	public ItemRowBinding(@NonNull LinearLayout root,
						   @NonNull TextView numberLabel,
						   @NonNull ImageView icon,
						   @NonNull TextView monthLabel) {
		this.container = root;
		this.titleText = numberLabel;
		this.icon = icon;
		this.valueText = monthLabel;
	}

}
