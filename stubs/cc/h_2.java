// Stand-in for a premium helper happy-moment "skipped" step: reports the moment as done.
package cc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0<Unit> {
    private final Function0<Unit> onDone;

    public h_2(Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    @Override
    public Unit invoke() {
        if (onDone != null) onDone.invoke();
        return Unit.INSTANCE;
    }
}
