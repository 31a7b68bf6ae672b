// Stand-in for com.weigan:loopview (not served here): a wheel of strings over android.widget.NumberPicker.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) listener.onItemSelected(newVal);
        });
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        super.setValue(0);
    }

    /**
     * NumberPicker's setValue tells no listener; this one reports a change, while setItems stays
     * silent.
     */
    @Override
    public void setValue(int value) {
        int old = getValue();
        super.setValue(value);
        if (listener != null && getValue() != old) listener.onItemSelected(getValue());
    }

    public int getSelectedItem() {
        return getValue();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    @Override
    public void setTextSize(float sp) {
        super.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCenterTextColor(int color) {
        setTextColor(color);
    }
}
