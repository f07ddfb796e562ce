package com.velvomex.designcomponents.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of toggle buttons, one per value, of which at most one is checked. The listener hears
 * whether a value is checked each time the choice changes; getValue reads the checked value.
 */
public class ToggleButtonGroup extends MaterialButtonToggleGroup {

    public ToggleButtonGroup(Context context) {
        this(context, null);
    }

    public ToggleButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleSelection(true);
    }

    public void display(List<?> values, Function1<? super Boolean, Unit> onCheckedChanged) {
        removeAllViews();
        clearOnButtonCheckedListeners();
        for (Object value : values) {
            MaterialButton button = new MaterialButton(getContext());
            button.setId(generateViewId());
            button.setText(String.valueOf(value));
            addView(button);
        }
        addOnButtonCheckedListener((group, checkedId, isChecked) ->
                onCheckedChanged.invoke(getCheckedButtonId() != NO_ID));
    }

    public String getValue() {
        MaterialButton checked = findViewById(getCheckedButtonId());
        return checked == null ? "" : checked.getText().toString();
    }
}
