// Stands in for a renamed third-party dialog state holder (only ClickDispatcher2's unreached branch 27 names it).
package ui;

public class DialogHelper {
    public DialogState state;

    public void updateState(DialogState state) {
        this.state = state;
    }
}
