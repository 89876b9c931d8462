// Stand-in for a premium helper happy-moment "show" step; never run (the stand-in always skips).
package cc;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<Unit> {
    private final Function0<Unit> onDone;

    public e_2(a_2.a_3 type, a_2 helper, Activity activity, Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        if (onDone != null) onDone.invoke();
        return Unit.INSTANCE;
    }
}
