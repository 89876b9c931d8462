/*
 * Lists language names as selectable rows. The row whose text equals selectedLanguage, ignoring
 * case, gets the selected icon tinted with the application's rainbow colour. Every other row gets
 * the unselected icon with its tint cleared. Holders are built by finding two child views by id
 * and throwing if either is missing, and each row's click listener is built with the adapter and
 * the position at bind time.
 */
package app.reminders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.leku.geocoder.adapters.base.a_2;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

import viewutils.ViewFinder;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Passed to getRainbowColor for the selected row's tint.
     */
    public Context context;
    /**
     * Must be non-null, because every bind calls equalsIgnoreCase on it.
     */
    public String selectedLanguage;
    public ArrayList<String> languages;

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        ((TextView) viewHolder.binding.d).setText(languages.get(position));

        // Colour 0 is fully transparent, so the unselected branch hides any tint left from an
        // earlier bind of a recycled row.
        if (selectedLanguage.equalsIgnoreCase(languages.get(position))) {
            ((ImageView) viewHolder.binding.c).setImageResource(R.drawable.language_icon_sel);
            ((ImageView) viewHolder.binding.c).setColorFilter(MyApplication.instance.getRainbowColor(context));
        } else {
            ((ImageView) viewHolder.binding.c).setImageResource(R.drawable.language_icon_unsel);
            ((ImageView) viewHolder.binding.c).setColorFilter(0);
        }

        // The position is captured at bind time, hence the suppressed lint warning. Rows must be
        // rebound after the list changes, or clicks carry stale positions.
        holder.itemView.setOnClickListener(new a_2(this, position, 1));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goal_time, parent, false);
        // missingId tracks the view being looked up, so the exception names whichever of ivSelect
        // or tvName is absent.
        int missingId = R.id.ivSelect;
        ImageView ivSelect = (ImageView) ViewFinder.findChildViewById(R.id.ivSelect, view);
        if (ivSelect != null) {
            missingId = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.findChildViewById(R.id.tvName, view);
            if (tvName != null) {
                // The inflated layout's root must be a LinearLayout, or this cast throws.
                LinearLayout root = (LinearLayout) view;
                androidx.viewpager2.widget.d_2 binding = new androidx.viewpager2.widget.d_2(root, ivSelect, tvName, 3);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(binding.a());
                languageViewHolder.binding = binding;
                return languageViewHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public androidx.viewpager2.widget.d_2 binding;

        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
