// Small replacement for the WheelPicker view library (com.aigestudio.wheelpicker): a framework NumberPicker over a list.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The wheel only scrolls; no keyboard editing of the shown text.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items' texts; the wheel's value is the item position. */
    public void setData(List<?> data) {
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(data.get(i));
        // The displayed values must match the range, so they are cleared before the range changes.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, texts.length - 1));
        setDisplayedValues(texts.length == 0 ? null : texts);
        setWrapSelectorWheel(false);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }

    /** A position outside the list is clamped to its ends. */
    public void setSelectedItemPosition(int position) {
        setValue(position);
    }
}
