/*
 * Wraps a CategoryDialog so it can be held as a DateTimePickerHolder, an interface with no
 * methods.
 */
package app.dialog;

public final class EventDialogCallbackAdapter implements BaseEventDialog.DateTimePickerHolder {
    public final CategoryDialog owner;

    public EventDialogCallbackAdapter(CategoryDialog owner) {
        this.owner = owner;
    }
}
