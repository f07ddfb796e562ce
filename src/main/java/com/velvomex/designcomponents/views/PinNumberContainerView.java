/*
 * Shows a row of PIN placeholders, each displaying filled or empty text depending on how many
 * digits have been entered; only the count of stored digits affects the display. setPinLength
 * builds the row and the digit list, so it must run before clear, addDigit or removeLastDigit.
 * Every change redraws all placeholders through updateDisplay.
 */
package com.velvomex.designcomponents.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.base.resources.StringResources2;

import java.util.ArrayList;
import java.util.List;

public class PinNumberContainerView extends LinearLayout {

    private List<String> enteredDigits;
    private TextView[] pinViews;
    private Context context;

    private int pinLength;

    private CharSequence emptyText;
    private CharSequence filledText;

    public PinNumberContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        emptyText = context.getResources().getText(StringResources2.pinDigitEmpty);
        filledText = this.context.getResources().getText(StringResources2.pinDigitFilled);
    }

    private void updateDisplay() {
        // With pinLength 4 and two entered digits, positions 0 and 1 get filledText and positions
        // 2 and 3 get emptyText.
        for(int i = 0; i < pinLength; i++) {
            if(enteredDigits.size() > i) {
                pinViews[i].setText(filledText);
            } else {
                pinViews[i].setText(emptyText);
            }
        }
    }

    public void clear() {
        enteredDigits.clear();
        updateDisplay();
    }

    public void setPinLength(int length) {
        pinLength = length;

        // Set up the digit views
        Resources r = getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        pinViews = new TextView[length];

        enteredDigits = new ArrayList<>();

        setOrientation(HORIZONTAL);

        for(int i = 0; i < length; i++) {
            RelativeLayout view = (RelativeLayout) View.inflate(context, LayoutResources.pinDigitLayout, null);
            addView(view);
            // In the layout editor the digit views are added but never looked up, so pinViews
            // holds only nulls there.
            if(!isInEditMode()) {
                if(i != 0) {
                    LayoutParams params = (LayoutParams) view.getLayoutParams();
                    // 15 is in dp and is scaled by density, e.g. 15 × 2.0 = 30 px; the first digit
                    // gets no left margin.
                    float px = 15;
                    params.leftMargin = (int) (px * metrics.density);
                    view.setLayoutParams(params);
                }

                pinViews[i] = (TextView) view.findViewById(IdResources.pinDigitText);
            }
        }
    }

    public void removeLastDigit() {
        if(enteredDigits.isEmpty()){
            return;
        }

        if(enteredDigits != null && !enteredDigits.isEmpty()) {
            enteredDigits.remove(enteredDigits.size() - 1);
        }

        updateDisplay();
    }

    public void addDigit(String digit) {
        // When the row is full, the digit is dropped, but the display is still refreshed.
        if(enteredDigits.size() < pinLength) {
            enteredDigits.add(digit);
        }

        updateDisplay();
    }
}
