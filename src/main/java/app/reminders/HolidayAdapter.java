/*
 * Shows countries from the national-holiday list as rows, each with a name, a flag image and a
 * selected or unselected square. A row is marked selected when its country name is in
 * selectedCountries. Rows are built by looking up three child views by id, and the build fails at
 * once if any of them is absent. Taps are handed to a ClickHandler built with the adapter and the
 * row's holiday.
 */
package app.reminders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ThrowableInfo;

import com.fenlelia.leku.ClickHandler;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday;

import viewutils.ViewFinder;

import java.util.List;

public final class HolidayAdapter extends RecyclerView.Adapter {
    /**
     * holidays and selectedCountries must both be non-null before the list is shown, since every
     * bind reads them.
     */
    public List<NationalHoliday> holidays;

    public List<String> selectedCountries;
    public boolean selectionEnabled;


    @Override
    public final int getItemCount() {
        return holidays.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolidayAdapter.HolidayViewHolder viewHolder = (HolidayViewHolder) holder;
        NationalHoliday holidayData = holidays.get(position);

        ((TextView) viewHolder.binding.textView).setText(holidayData.getCountryName());

        ((ImageView) viewHolder.binding.imageView).setImageResource(holidayData.getImage());

        // List.contains uses equals, so the match on the country name is exact and case-sensitive.
        if (selectedCountries.contains(holidayData.getCountryName())) {
            ((ImageView) viewHolder.binding.iconView).setImageResource(R.drawable.dup_icon_square_sel);
        } else {
            ((ImageView) viewHolder.binding.iconView).setImageResource(R.drawable.dup_icon_square_unsel);
        }

        // A new listener is attached on each bind, so a recycled row always refers to its current
        // holiday.
        viewHolder.itemView.setOnClickListener(new ClickHandler(7, this, holidayData));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holidays, parent, false);
        // missingId always names the view about to be looked up, so a failed lookup reports that
        // id. For example, if countrySelect and ivFlag are found but tvCountryName is not, the
        // message names tvCountryName.
        int missingId = R.id.countrySelect;
        ImageView countrySelect = (ImageView) ViewFinder.findChildViewById(R.id.countrySelect, view);
        if (countrySelect != null) {
            missingId = R.id.ivFlag;
            ImageView ivFlag = (ImageView) ViewFinder.findChildViewById(R.id.ivFlag, view);
            if (ivFlag != null) {
                missingId = R.id.tvCountryName;
                TextView tvCountryName = (TextView) ViewFinder.findChildViewById(R.id.tvCountryName, view);
                if (tvCountryName != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    LinearLayout root = (LinearLayout) view;
                    ThrowableInfo binding = new ThrowableInfo(root, countrySelect, ivFlag, tvCountryName, 1);
                    HolidayViewHolder holidayViewHolder = new HolidayViewHolder(binding.getRoot());
                    holidayViewHolder.binding = binding;
                    return holidayViewHolder;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final class HolidayViewHolder extends RecyclerView.ViewHolder {

        public ThrowableInfo binding;

        public HolidayViewHolder(View itemView) {
            super(itemView);
        }
    }

}
