/*
 * A seek bar that maps its integer progress onto a decimal value between a minimum and a maximum,
 * optionally snapped to a step. The constructor reads the min, max, increment and decimals layout
 * attributes and scales them by ten to the power of decimals into an integer progress range. It
 * then installs its own change listener, which turns each progress into currentValue and forwards
 * it to the registered OnValueChangeListener. setMinimum and setMaximum rebuild the range with a
 * derived step and recompute the value from the current progress.
 */
package com.velvomex.features.invest.portfolio.util.graph.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class ADSlider extends AppCompatSeekBar {
    private float currentValue;

    private float minValue, maxValue;
    private int decimalPlaces;
    private int stepSize;

    private OnValueChangeListener listener;

    
    public ADSlider(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor's preview the attributes are not read, so min, max, step and value
        // stay at zero.
        if (!isInEditMode()) {
            minValue = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res-auto", "min", 0f);
            maxValue = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res-auto", "max", 0f);
            float increment = attrs.getAttributeFloatValue("http://schemas.android.com/apk/res-auto", "increment", 0f);
            decimalPlaces = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "decimals", 0);

            // For example, min 0, max 5 and decimals 1 give a range of 50 progress units, and an
            // increment of 0.5 gives stepSize 5.
            int range = (int)(maxValue * Math.pow(10,decimalPlaces) - minValue * Math.pow(10,decimalPlaces));
            stepSize = (int)(increment * Math.pow(10,decimalPlaces));

            currentValue = progressToValue(getProgress());

            setMax(range);
        }
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The final value is reported again when the touch ends, after the calls made on
                // each change.
                if (listener != null)
                    listener.onValueChanged(ADSlider.this, currentValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentValue = progressToValue(progress);

                if (listener != null)
                    listener.onValueChanged(ADSlider.this, currentValue);
            }
        });
    }
    
    private void updateRange() {
        int range = (int)(maxValue * Math.pow(10,decimalPlaces) - minValue * Math.pow(10,decimalPlaces));
        // The setters use a twentieth of the range, but at least 1, as the step instead of the
        // increment attribute; e.g. range 40 gives stepSize 2.
        stepSize = Math.max(1, range / 20);
        setMax(range);
    }
    
    private float progressToValue(int progress) {
        // Snaps down to a multiple of stepSize: progress 23 with step 5 becomes 20, which is min +
        // 2.0 at one decimal. A step of 0 skips snapping.
        if (stepSize > 0) {
            int multiplier = progress / stepSize;
            progress = multiplier * stepSize;
        }
        
        return (float) (minValue + progress / Math.pow(10,decimalPlaces));
    }
    
    public float getProgressValue() {
        return currentValue;
    }
    
    public void setMaximum(int max) {
        maxValue = max;
        updateRange();
        currentValue = progressToValue(getProgress());
    }

    public void setMinimum(int min) {
        minValue = min;
        updateRange();
        currentValue = progressToValue(getProgress());
    }
    
    public void setOnSliderChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }
    
    public interface OnValueChangeListener {
        void onValueChanged(View v, float value);
    }
}
