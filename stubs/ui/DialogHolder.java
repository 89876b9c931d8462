// Stands in for a renamed third-party dialog view holder (only ClickDispatcher2's unreached branch 27 names it).
package ui;

public class DialogHolder {
    public DialogHelper helper;
}
