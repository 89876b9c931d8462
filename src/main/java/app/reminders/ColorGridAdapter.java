/*
 * Shows a grid of color swatches and marks one of them as selected. onCreateViewHolder inflates
 * each cell and wraps its swatch and check views in a binding. onBindViewHolder paints the swatch
 * from colors and shows the check only at selectedIndex. Each cell gets a ColorPickClickListener
 * that writes the tapped position back into selectedIndex and redraws the grid. colors and
 * selectedIndex must be assigned before the grid is shown, because the count and the bind read
 * them directly.
 */
package app.reminders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewutils.ViewFinder;

import com.ralrazo.reminder.event.businesscalendars.R;

public final class ColorGridAdapter extends RecyclerView.Adapter {

    /**
     * ColorPickClickListener casts this to ThemePickerCallback, so it must hold one before any
     * cell is tapped.
     */
    public ColorSelectListener listener;

    public int[] colors;
    /**
     * Holds the position of the checked swatch; a value outside 0 to colors.length - 1 leaves
     * every check hidden.
     */
    public int selectedIndex;

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public androidx.viewpager2.widget.d_2 binding;

        public ColorViewHolder(View itemView) {
            super(itemView);
        }
    }


    public interface ColorSelectListener {
    }

    @Override
    public final int getItemCount() {
        return colors.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Exception e;
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        try {

            ImageView ivColor = (ImageView) colorHolder.binding.c;

            ivColor.setBackgroundColor(colors[position]);
            int i2 = selectedIndex;

            ImageView ivSelect = (ImageView) colorHolder.binding.d;
            // Visibility is set in both branches because a recycled cell may still carry the check
            // from another position.
            if (i2 == position) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new ColorPickClickListener(this, position));
        } catch (Exception e3) {
            e = e3;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_color, parent, false);
        // id reported when a required child view is missing
        int missingId = R.id.ivColor;
        // The children are looked up one at a time so that missingId names the first absent view
        // in the error thrown below.
        ImageView colorView = (ImageView) ViewFinder.findChildViewById(R.id.ivColor, view);

        if (colorView != null) {
            missingId = R.id.ivSelect;
            ImageView checkView = (ImageView) ViewFinder.findChildViewById(R.id.ivSelect, view);
            if (checkView != null) {
                LinearLayout layout = (LinearLayout) view;

                androidx.viewpager2.widget.d_2 binding = new androidx.viewpager2.widget.d_2(layout, colorView, checkView, 5);

                LinearLayout root = binding.a();
                ColorViewHolder holder = new ColorViewHolder(root);

                holder.binding = binding;
                return holder;
            }
        }

        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(str);

    }
}
