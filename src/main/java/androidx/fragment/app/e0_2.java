package androidx.fragment.app;

/** A pager adapter that keeps each page's fragment state (FragmentStatePagerAdapter). */
public abstract class e0_2 extends FragmentStatePagerAdapter {
    public e0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
