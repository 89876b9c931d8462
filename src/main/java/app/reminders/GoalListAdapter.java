/*
 * Lists goal names as text rows. onCreateViewHolder inflates a row and binds its single text view,
 * failing with the resource name if that view is absent. onBindViewHolder sets the name and
 * attaches a click listener built from this adapter and the row's position.
 */
package app.reminders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewutils.ViewFinder;
import app.view.HeaderBinding;

import com.ralrazo.reminder.event.businesscalendars.R;

import java.util.ArrayList;

/**
 * goalList must be assigned before the RecyclerView asks for the count, because getItemCount reads it
 * directly.
 */
public final class GoalListAdapter extends RecyclerView.Adapter {

    public GoalClickListener clickListener;
    public ArrayList<String> goalList;

    public interface GoalClickListener {
    }

    public static final class GoalViewHolder extends RecyclerView.ViewHolder {
        public HeaderBinding binding;

        public GoalViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return goalList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows are read straight from goalList, so a change to the list needs a notify call before
        // the view reads it again.
        String str = (String) goalList.get(position);
        GoalViewHolder goalHolder = (GoalViewHolder) holder;
        goalHolder.binding.label.setText(str);
        // A new listener is created on every bind so that it carries the current position; the
        // trailing 2 is passed through unchanged.
        holder.itemView.setOnClickListener(new com.fenlelia.leku.geocoder.adapters.base.a_2(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goal_activity, parent, false);
        TextView goalView = (TextView) ViewFinder.findChildViewById(R.id.tvGoalName, view);

        // A missing tvGoalName ends creation with a NullPointerException that names the resource,
        // so no row is ever bound to a null view.
        if (goalView != null) {
            LinearLayout layout = (LinearLayout) view;
            HeaderBinding headerBinding = new HeaderBinding(layout, goalView, 0);

            GoalViewHolder goalHolder = new GoalViewHolder(layout);
            goalHolder.binding = headerBinding;
            return goalHolder;
        }

        String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvGoalName));
        throw new NullPointerException(str);

    }
}
