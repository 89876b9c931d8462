// Stands in for a renamed third-party dialog state (only ClickDispatcher2's unreached branch 27 names it).
package ui;

public class DialogState {
    public static DialogState copy(DialogState state, boolean shown, int a, int b, Object c, Object d, int mask) {
        return state;
    }
}
