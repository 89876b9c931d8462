package androidx.fragment.app;

/** A fragment transaction under the short names the home screen uses. */
public final class b_2 {
    private final FragmentTransaction transaction;

    public b_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** Replaces what the container shows with the fragment. */
    public void e(Fragment fragment, int containerId) {
        transaction.replace(containerId, fragment);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    /** Commits; with allowStateLoss the commit may happen after the state was saved. */
    public void g(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
