/*
 * Feeds the drawer menu. Each ModelMenu becomes either a divider or an icon-and-name row, and each
 * non-divider row gets a DrawerMenuClickListener carrying this adapter and its position.
 * onCreateViewHolder inflates item_drawer_menu and checks that all four child views exist before
 * wrapping them in an AgendaItemBinding. DrawerMenuClickListener reads callback and items to find
 * the home activity and the tapped item's id.
 */
package app.reminders;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.ModelMenu;

import bindings.AgendaItemBinding;

import viewutils.ViewFinder;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter {
    /**
     * DrawerMenuClickListener casts this to DialogActionCallback to reach the home activity, so
     * the object set here must be one.
     */
    public MenuCallback callback;
    public ArrayList<ModelMenu> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder menuViewHolder1, @SuppressLint("RecyclerView") int position) {
        MenuViewHolder menuViewHolder2 = (MenuViewHolder) menuViewHolder1;
        ArrayList<ModelMenu> items1 = items;
        // An icon resource of 0 marks a divider. Only the divider view is shown, and the method
        // returns before attaching a click listener.
        if (items1.get(position).getIcon() == 0) {
            ((View) menuViewHolder2.views.divider).setVisibility(View.VISIBLE);
            ((LinearLayout) menuViewHolder2.views.layout).setVisibility(View.GONE);
            return;
        }
        ((View) menuViewHolder2.views.divider).setVisibility(View.GONE);
        AgendaItemBinding layoutMenuItemBinding = menuViewHolder2.views;
            ((LinearLayout) layoutMenuItemBinding.layout).setVisibility(View.VISIBLE);
            ((ImageView) layoutMenuItemBinding.icon).setImageResource(items1.get(position).getIcon());
            ((TextView) layoutMenuItemBinding.name).setText(items1.get(position).getName());
        menuViewHolder1.itemView.setOnClickListener(new DrawerMenuClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_drawer_menu, viewGroup, false);
            int id = R.id.ivMenuIcon;
            // Each lookup first stores its id in id, so when a view is missing the exception names
            // that view. For example, if llMain is absent, the message names llMain.
            ImageView imageview1 = (ImageView) ViewFinder.findChildViewById(R.id.ivMenuIcon, view);
            if (imageview1 != null) {
                id = R.id.llMain;
                LinearLayout linearlayout1 = (LinearLayout) ViewFinder.findChildViewById(R.id.llMain, view);
                if (linearlayout1 != null) {
                    id = R.id.tvMenuName;
                    TextView textview1 = (TextView) ViewFinder.findChildViewById(R.id.tvMenuName, view);
                    if (textview1 != null) {
                        id = R.id.viewDivider;
                        View view1 = ViewFinder.findChildViewById(R.id.viewDivider, view);
                        if (view1 != null) {
                            AgendaItemBinding binding = new AgendaItemBinding(((LinearLayout) view), imageview1, linearlayout1, textview1, view1, 1);
                            MenuViewHolder menuViewHolder1 = new MenuViewHolder((LinearLayout) view);
                            menuViewHolder1.views = binding;
                            return menuViewHolder1;
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Declares no methods and serves only as the type of the callback field.
     */
    public interface MenuCallback {
    }

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set right after construction in onCreateViewHolder, and null until then.
         */
        public AgendaItemBinding views;

        public MenuViewHolder(View view) {
            super(view);
        }
    }

}
