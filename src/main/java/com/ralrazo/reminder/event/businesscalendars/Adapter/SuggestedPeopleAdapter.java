/*
 * Shows people suggestions with a circular avatar built from the first letter of each email, and
 * narrows them as the user types. allPeople is the source list. SuggestionFilter builds the
 * matching subset, and publishResults swaps it into suggestions, which drives the count and
 * binding. An empty query shows every entry. A query with no match can become one new entry built
 * from the typed text. Avatar colours come from a resource array, cycled by position.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ViewClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;

import app.view.AddPeopleItemBinding;

import avatar.AvatarDrawableFactory;

import java.util.ArrayList;
import java.util.List;

public class SuggestedPeopleAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The source list. Nothing is shown until a filter pass publishes, because suggestions starts
     * empty.
     */
    public List<AddPeople> allPeople;
    public List<AddPeople> suggestions = new ArrayList<>();
    /**
     * Created lazily in getFilter and then reused, so every call returns the same Filter.
     */
    public SuggestionFilter suggestionFilter;
    public SuggestionListener listener;
    public final int[] colors;
    /**
     * Scratch value overwritten on every bind. After binding, it holds the colour index of the
     * most recently bound row.
     */
    public int selectedPosition = 0;

    public interface SuggestionListener {
    }

    public SuggestedPeopleAdapter(Context context) {
        allPeople = new ArrayList<>();

        // Uses the same colour array as the guest avatars in MeetingAdapter.
        TypedArray obtainTypedArray2 = context.getResources().obtainTypedArray(R.array.task_sec_text_select);
        colors = new int[obtainTypedArray2.length()];
        for (int i = 0; i < obtainTypedArray2.length(); i++) {
            colors[i] = obtainTypedArray2.getColor(i, 0);
        }
    }

    @Override
    public final Filter getFilter() {
        if (suggestionFilter == null) {
            suggestionFilter = new SuggestionFilter();
        }
        return suggestionFilter;
    }

    @Override
    public final int getItemCount() {
        return suggestions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int pos) {
        SuggestedPeopleViewHolder holder1 = (SuggestedPeopleViewHolder) holder;
        AddPeople addPeople = suggestions.get(pos);
        // The colour index wraps around the array. With five colours, position 7 uses 7 % 5 = 2,
        // and positions below five use themselves.
        selectedPosition = pos;
        if (pos > colors.length - 1) {
            selectedPosition = pos % colors.length;
        }
        // Null entries return before any view is touched, so the recycled row keeps its previous
        // contents.
        if (addPeople == null) {
            return;
        }
        // The first line shows the name, or the email when the name is empty. The second line
        // always shows the email.
        if (!TextUtils.isEmpty(addPeople.getName())) {
            ((TextView) holder1.binding.emailView).setText(addPeople.getName());
        } else {
            ((TextView) holder1.binding.emailView).setText(addPeople.getEmailId());
        }
        ((TextView) holder1.binding.nameView).setText(addPeople.getEmailId());
        AvatarDrawableFactory.AvatarBuilder avatarBuilder = AvatarDrawableFactory.newBuilder();
        avatarBuilder.textColor = Color.WHITE;
        avatarBuilder.typeface = Typeface.DEFAULT;
        avatarBuilder.textSize = 66;
        avatarBuilder.bold = true;
        avatarBuilder.circular = true;
        // The avatar letter is the raw first character of the email, not upper-cased, so the email
        // must be non-null and non-empty.
        holder1.binding.avatarView.setImageDrawable(
                avatarBuilder.build(colors[selectedPosition], addPeople.getEmailId()
                        .substring(0, 1)));
        // The item layout's remove button is always hidden in this list.
        holder1.binding.removeButton.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestedPeopleViewHolder(AddPeopleItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent));
    }

    public final class SuggestionFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query publishes allPeople itself, not a copy, so suggestions then
            // refers to the same list instance.
            if (charSequence != null && charSequence.length() > 0) {
                ArrayList arrayList = new ArrayList();
                int i = 0;
                while (i < allPeople.size()) {
                    // An entry passes if it has a name or an email, and the match reads each one
                    // only when it is present.
                    if (allPeople.get(i) != null && (!TextUtils.isEmpty(allPeople.get(i).getName()) || !TextUtils.isEmpty(allPeople.get(i).getEmailId()))) {
                        // Matching is a case-insensitive substring test in the default locale. For
                        // example, the query "an" matches a name "Dana" or any email containing
                        // "an".
                        if ((!TextUtils.isEmpty(allPeople.get(i).getName()) && allPeople.get(i).getName().toLowerCase().
                                contains(charSequence.toString().toLowerCase())) || (!TextUtils.isEmpty(allPeople.get(i).getEmailId()) && allPeople.get(i).getEmailId().toLowerCase()
                                .contains(charSequence.toString().toLowerCase()))) {
                            arrayList.add(allPeople.get(i));
                        }
                    }
                    i++;
                }
                // With no match, the typed text itself is offered as a new entry
                if (arrayList.isEmpty() && s0_2.R(charSequence)) {
                    // Both fields hold the raw text, so the row shows it on both lines and takes
                    // its avatar letter from its first character.
                    AddPeople addPeople = new AddPeople();
                    addPeople.setEmailId(String.valueOf(charSequence));
                    addPeople.setName(String.valueOf(charSequence));
                    arrayList.add(addPeople);
                }
                filterResults.count = arrayList.size();
                filterResults.values = arrayList;
                charSequence.toString();
            } else {
                filterResults.count = allPeople.size();
                filterResults.values = allPeople;
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the whole list and redraws every row, with no per-item change tracking.
            suggestions = (List) filterResults.values;
            notifyDataSetChanged();
        }
    }

    public final class SuggestedPeopleViewHolder extends RecyclerView.ViewHolder {
        public final AddPeopleItemBinding binding;
        /**
         * An explicit reference to the outer adapter, kept for code that receives only the holder.
         */
        public final SuggestedPeopleAdapter adapter = SuggestedPeopleAdapter.this;

        public SuggestedPeopleViewHolder(AddPeopleItemBinding addPeopleItemBinding) {
            super(addPeopleItemBinding.rootView);
            this.binding = addPeopleItemBinding;
            // The click listener is created once per holder and gets the holder with the value 19.
            addPeopleItemBinding.rootView.setOnClickListener(new ViewClickDispatcher(this, 19));
        }
    }
}
