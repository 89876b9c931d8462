// Stand-in for the premium helper's happy-moment helper: neither the rate prompt nor an
// interstitial is rebuilt, so each flow goes straight to its "skipped" branch.
package cc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class a_2 {
    /** The happy-moment flow kinds. */
    public enum a_3 { IN_APP_REVIEW, IN_APP_REVIEW_WITH_AD, VALIDATE_INTENT, VALIDATE_INTENT_WITH_AD, DEFAULT, NONE }

    public final vb.b_2 b;

    public a_2(vb.b_2 configuration) {
        this.b = configuration;
    }

    /** Runs show when the happy moment is not capped, else skip: the stand-in always skips. */
    public void a(Function0<Unit> show, Function0<Unit> skip) {
        skip.invoke();
    }
}
