/*
 * Binds the views of the event list item layout. inflate creates the row from its layout resource
 * and looks up each required child by id in a fixed order. Only when every lookup succeeds does it
 * pass the views to the constructor. The first lookup that yields null stops the chain, and that
 * view's resource name goes into a NullPointerException. A layout edit that drops or renames one
 * of these ids therefore fails at inflation instead of leaving a null field.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralrazo.reminder.event.businesscalendars.R;
import viewutils.ViewFinder;

public final class EventItemBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final LinearLayout topLayout;

	@NonNull
	public final LinearLayout dayLayout;

	@NonNull
	public final LinearLayout peopleLayout;

	@NonNull
	public final CardView card;

	@NonNull
	public final TextView dateText;

	@NonNull
	public final ImageView typeIcon;

	@NonNull
	public final TextView typeText;

	@NonNull
	public final View lineColor;

	@NonNull
	public final TextView dayName;

	@NonNull
	public final TextView yearText;

	@NonNull
	public final TextView eventTime;

	@NonNull
	public final TextView eventType;

	@NonNull
	public final TextView eventTypeCount;

	@NonNull
	public final TextView itemEventText;

	/**
	 * Parameter names follow the layout ids, and some are stored under other names: bgLineColor
	 * becomes lineColor, rootLayout (the CardView) becomes card, and type becomes typeText.
	 */
	public EventItemBinding(@NonNull LinearLayout root,
							 @NonNull View bgLineColor, @NonNull TextView dateText,
							 @NonNull LinearLayout dayLayout, @NonNull TextView dayName,
							 @NonNull TextView eventTime, @NonNull TextView eventType,
							 @NonNull TextView eventTypeCount, @NonNull TextView itemEventText,
							 @NonNull LinearLayout peopleLayout, @NonNull CardView rootLayout,
							 @NonNull LinearLayout topLayout, @NonNull TextView yearText,
							 @NonNull TextView typeText, @NonNull ImageView typeIcon) {
		this.root = root;
		this.lineColor = bgLineColor;
		this.dateText = dateText;
		this.dayLayout = dayLayout;
		this.dayName = dayName;
		this.eventTime = eventTime;
		this.eventType = eventType;
		this.eventTypeCount = eventTypeCount;
		this.itemEventText = itemEventText;
		this.peopleLayout = peopleLayout;
		this.card = rootLayout;
		this.topLayout = topLayout;
		this.yearText = yearText;
		this.typeText = typeText;
		this.typeIcon = typeIcon;
	}

	@NonNull
	public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
		View root = inflater.inflate(R.layout.list_item_event_view, parent, false);
		// id always holds the id of the lookup in progress, so when the chain falls through it
		// names the missing view. For example, if dayName is absent, the first three lookups
		// succeed, id is R.id.dayName when the check fails, and control drops to the throw with
		// that id.
		int id;
		id = R.id.bgLineColor;
		View bgLineColor = ViewFinder.findChildViewById(id, root);
		if (bgLineColor != null) {
			id = R.id.dateText;
			// Each cast needs the found view to have the expected class; a view of another type
			// under this id throws ClassCastException here rather than the missing-view exception.
			TextView dateText = (TextView) ViewFinder.findChildViewById(id, root);
			if (dateText != null) {
				id = R.id.dayLayout;
				LinearLayout dayLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
				if (dayLayout != null) {
					id = R.id.dayName;
					TextView dayName = (TextView) ViewFinder.findChildViewById(id, root);
					if (dayName != null) {
						id = R.id.eventTime;
						TextView eventTime = (TextView) ViewFinder.findChildViewById(id, root);
						if (eventTime != null) {
							id = R.id.eventType;
							TextView eventType = (TextView) ViewFinder.findChildViewById(id, root);
							if (eventType != null) {
								id = R.id.eventTypeCount;
								TextView eventTypeCount = (TextView) ViewFinder.findChildViewById(id, root);
								if (eventTypeCount != null) {
									id = R.id.itemEventText;
									TextView itemEventText = (TextView) ViewFinder.findChildViewById(id, root);
									if (itemEventText != null) {
										id = R.id.llShowPeopleList;
										LinearLayout llShowPeopleList = (LinearLayout) ViewFinder.findChildViewById(id, root);
										if (llShowPeopleList != null) {
											id = R.id.mainLayout;
											// mainLayout must exist or inflate throws, but it is
											// not passed to the constructor or kept in any field.
											LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
											if (mainLayout != null) {
												id = R.id.rootLayout;
												CardView rootLayout = (CardView) ViewFinder.findChildViewById(id, root);
												if (rootLayout != null) {
													id = R.id.topLayout;
													LinearLayout topLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
													if (topLayout != null) {
														id = R.id.txtYear;
														TextView txtYear = (TextView) ViewFinder.findChildViewById(id, root);
														if (txtYear != null) {
															id = R.id.type;
															TextView type = (TextView) ViewFinder.findChildViewById(id, root);
															if (type != null) {
																id = R.id.typeIcon;
																ImageView typeIcon = (ImageView) ViewFinder.findChildViewById(id, root);
																if (typeIcon != null) {
																	// The cast needs the layout's root element to be a
																	// LinearLayout; the card argument is the CardView
																	// found by id, not the root.
																	return new EventItemBinding((LinearLayout) root, bgLineColor, dateText,
																			dayLayout, dayName, eventTime, eventType, eventTypeCount, itemEventText,
																			llShowPeopleList, rootLayout, topLayout, txtYear, type, typeIcon);
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; getResourceName turns the numeric id into
		// its resource name for the message.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
