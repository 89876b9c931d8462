/*
 * Extends the platform NumberPicker so its values are list indices from 0 to size-1, shown through
 * displayed texts. setItems swaps the texts and keeps the selection in range. setInitialPosition
 * selects without notifying. A user scroll fans the new index out to every listener added through
 * addListener.
 */
package io.ixsalix.wheelview.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * One scrolling column of the date picker: shows a list of texts and reports the index that
 * snaps into the middle.
 */
public class WheelView extends NumberPicker {

    /** Receives the index of the item that is now selected. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public int selectedTextColor;
    public int normalTextColor;
    private final List<OnItemSelectedListener> listeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // wheel is scrolled rather than typed into. With wrapping off, the wheel stops at the
        // first and last item.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            for (OnItemSelectedListener l : listeners) {
                l.onItemSelected(newVal);
            }
        });
    }

    public void setTextSize(float size) {
        // NumberPicker's own setTextSize and setTextColor exist only from API level 29, so below
        // that this method does nothing. The size is given in sp and converted to pixels; for
        // example, 16 sp at a scaled density of 2 becomes 32 px.
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getResources().getDisplayMetrics()));
            if (selectedTextColor != 0) {
                setTextColor(selectedTextColor);
            }
        }
    }

    /** Replaces the items; the selection stays where it was, or moves to the last item. */
    public void setItems(List items) {
        int keep = getValue();
        // An empty list still gets one blank entry, because the picker needs at least one value.
        // Any other list overwrites that blank at index 0.
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        // Clearing the old texts before changing the range stops the picker from indexing the old
        // array with the new bounds.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        // setValue does not notify listeners. Example: selection 5 and a new list of 3 items give
        // max 2, so the selection becomes 2.
        setValue(Math.min(keep, texts.length - 1));
    }

    /** Selects the index without telling the listeners; -1 keeps the first item. */
    public void setInitialPosition(int index) {
        setValue(Math.max(0, index));
    }

    public void addListener(OnItemSelectedListener listener) {
        listeners.add(listener);
    }
}
