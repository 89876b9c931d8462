/*
 * Holds the root linear layout and one label of a header layout; the constructor's int argument is
 * accepted but not stored.
 */
package app.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class HeaderBinding {
	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView label;

	public HeaderBinding(@NonNull LinearLayout root,
						  @NonNull TextView label, int i) {
		this.container = root;
		this.label = label;
	}

}
