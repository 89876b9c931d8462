/*
 * Scroll listener that only forwards onScrolled to the RecyclerView.OnScrollListener base, adding
 * no behaviour of its own.
 */
package agenda;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

}
