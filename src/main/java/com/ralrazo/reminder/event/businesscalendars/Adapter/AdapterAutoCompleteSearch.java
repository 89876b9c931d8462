/*
 * Lists place predictions for a search field, one row per element of predictions, each showing a
 * main text, a secondary text and a tinted icon. onCreateViewHolder checks the search item layout
 * for its four child views and builds an ItemRowBinding from the root and three of them.
 * onBindViewHolder fills that binding from a SearchPlaces.Predictions and gives the row container
 * a click handler built from this adapter and the item. The owner fills predictions and may set
 * listener.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.PlaceSelectListener;
import app.view.ItemRowBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.SearchPlaces;

import java.util.ArrayList;

public class AdapterAutoCompleteSearch extends RecyclerView.Adapter {

    public final Context context;
    public PlaceSelectListener listener;

    /**
     * Raw list whose elements are cast to SearchPlaces.Predictions at bind time, so storing any
     * other type fails with a ClassCastException when that row is bound.
     */
    public final ArrayList predictions = new ArrayList<>();

    public AdapterAutoCompleteSearch(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = p0_2.b(parent, R.layout.list_item_search, parent, false);
        // Tracks the child view being looked up, for the error message
        int missingId = R.id.country;
        TextView country = (TextView) ViewFinder.findChildViewById(R.id.country, view);
        if (country != null) {
            missingId = R.id.location;
            ImageView location = (ImageView) ViewFinder.findChildViewById(R.id.location, view);
            if (location != null) {
                missingId = R.id.locationName;
                TextView locationName = (TextView) ViewFinder.findChildViewById(R.id.locationName, view);
                if (locationName != null) {
                    missingId = R.id.rootLayout;
                    // rootLayout is only checked for presence; the view found is not passed on to
                    // the binding.
                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.rootLayout, view) != null) {
                        LinearLayout root = (LinearLayout) view;
                        ItemRowBinding binding = new ItemRowBinding(root, country, location, locationName);
                        AdapterAutoCompleteSearch.PlaceViewHolder holder = new AdapterAutoCompleteSearch.PlaceViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        // Reached only after a failed lookup, naming the first child ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return predictions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterAutoCompleteSearch.PlaceViewHolder mPredictionHolder = (AdapterAutoCompleteSearch.PlaceViewHolder) holder;
        SearchPlaces.Predictions item = (SearchPlaces.Predictions) predictions.get(position);
        // The tint comes from the application's getRainbowColor for this adapter's context and is
        // recomputed on every bind.
        mPredictionHolder.binding.icon.setColorFilter(MyApplication.instance.getRainbowColor(context));
        // getStructured_formatting must return non-null, or this bind throws a
        // NullPointerException.
        mPredictionHolder.binding.valueText.setText(item.getStructured_formatting().getMain_text());
        String address = item.getStructured_formatting().getSecondary_text();
        mPredictionHolder.binding.titleText.setText(address);
        // A new handler is attached on every bind, so a recycled row refers to the item it now
        // shows.
        mPredictionHolder.binding.container.setOnClickListener(new ClickDispatcher3(13, this, item));

    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public ItemRowBinding binding;

        public PlaceViewHolder(View itemView) {
            super(itemView);
        }

    }
}
