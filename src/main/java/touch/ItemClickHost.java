/*
 * Attached to a RecyclerView as an item touch listener, it feeds touches over a row into a
 * GestureDetector. A completed tap becomes onItemClick and a long press becomes onItemLongClick.
 * It never claims the touch stream, so scrolling and the rows' own click handling keep working.
 */
package touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps on a RecyclerView's rows into {@link OnItemClickListener#onItemClick} calls with the
 * row's adapter position; a long press calls {@link OnItemClickListener#onItemLongClick}.
 */
public class ItemClickHost implements RecyclerView.OnItemTouchListener {

    /** Row taps. The second callback is spelled two ways by the screens; both are no-ops here. */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);

        default void onItemLongClick() {
        }

        default void onClickCancelled() {
        }
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public ItemClickHost(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true on the tap's final up event is what makes onInterceptTouchEvent
                // report the click. After a long press the detector reports no tap, so a row gets
                // one callback or the other.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) != null && listener != null) {
                    listener.onItemLongClick();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Events between rows are never fed to the detector.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
            // being removed or rebound, so listeners may see -1.
            listener.onItemClick(rv.getChildAdapterPosition(child), child);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
