/*
 * Date-change listener that carries only a final reference to the pop-up window it was created
 * for; it declares no methods of its own.
 */
package io.ixsalix.wheelview.view;

/**
 * Ties the wheels to their pop-up window: DatePickerWheelView.notifyDateChanged stores the picked
 * date in {@link #popUpWindow} and refreshes its title.
 */
public final class PopUpDateChangeListener implements DatePickerWheelView.OnDateChangeListener {

    public final DatePickerPopUpWindow popUpWindow;

    public PopUpDateChangeListener(DatePickerPopUpWindow popUpWindow) {
        this.popUpWindow = popUpWindow;
    }
}
