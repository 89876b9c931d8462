// Stands in for a renamed third-party click lambda holder (only ClickDispatcher2's unreached branch 26 names it).
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GoalRepeatListener {
    public Function0<Unit> callback;
}
