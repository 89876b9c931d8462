package androidx.recyclerview.widget;

/** A snap helper that settles the list one page (one month) at a time; {@code a} attaches it. */
public final class t_2 extends PagerSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
