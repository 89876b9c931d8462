/*
 * Maps a NumberPicker's integer index onto an arbitrary list: setValues shows each element's
 * String.valueOf text at indexes 0 to size-1, and the getter, setter and listener turn the index
 * back into the element.
 */
package com.example.mycallstate.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Scroll wheel over a list of values; reports the value picked (not its index).
 */
public class WheelPicker extends NumberPicker {
    private List<?> values;

    public interface OnValueChangeListener {
        void onValueChange(Object value);
    }

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(List<?> values) {
        this.values = values;
        String[] shown = new String[values.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = String.valueOf(values.get(i));
        }
        // Displayed values are cleared before the range changes so no step pairs the old array
        // with the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
    }

    public Object getSelectedValue() {
        // With no list set, the raw index is returned as an Integer.
        return values == null ? getValue() : values.get(getValue());
    }

    public void setSelectedValue(Object value) {
        // The match uses equals; a value not in the list leaves the selection unchanged.
        int index = values == null ? -1 : values.indexOf(value);
        if (index >= 0) setValue(index);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        // Replaces any earlier listener, and the callback receives the element rather than the old
        // or new index.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(getSelectedValue()));
    }
}
