/*
 * Adds no behaviour: the constructor forwards the context, RecyclerView and listener to the touch
 * package's class, so either name can be used.
 */
package app.touch;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** Another name of the row-tap helper {@link touch.ItemClickHost}. */
public class ItemClickHost extends touch.ItemClickHost {
    public ItemClickHost(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        super(context, recyclerView, listener);
    }
}
