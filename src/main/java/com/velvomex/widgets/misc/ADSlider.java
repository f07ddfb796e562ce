/*
 * Maps a SeekBar's integer progress onto a float range with a set number of decimal places,
 * optionally snapped to a step. Range, step and decimals come from XML attributes at construction,
 * or from setMinimum and setMaximum, which also pick a step of about a twentieth of the range.
 * Every progress change updates the cached value and notifies the listener. Releasing the thumb
 * reports the last value once more.
 */
package com.velvomex.widgets.misc;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class ADSlider extends AppCompatSeekBar
{
    private float mProgressChanged;
    private int decimals, increment;
    private float minimum, maximum;

    private OnSliderChangeListener mListener;

    private static final String TAG = "ADSlider";

    public interface OnSliderChangeListener
    {
        void onSliderChange(View view, float val);
    }

    public ADSlider(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // In the layout editor the attributes are skipped, which leaves the range and step at
        // zero.
        if(!isInEditMode())
        {
            int max;

            String path = "http://schemas.android.com/apk/res-auto";

            this.minimum = attrs.getAttributeFloatValue(path, "min", 0.0f);
            this.maximum = attrs.getAttributeFloatValue(path, "max", 0.0f);

            float tmpIncrement = attrs.getAttributeFloatValue(path, "increment", 0.0f);
            this.decimals = attrs.getAttributeIntValue(path, "decimals", 0);

            // Range in scaled integer units: min 0, max 5 and 1 decimal give the bar 50 steps of
            // 0.1.
            max = (int) (this.maximum * Math.pow(10, this.decimals) - this.minimum * Math.pow(10, this.decimals));

            this.increment = (int) (tmpIncrement * Math.pow(10, this.decimals));

            this.mProgressChanged = this.computeProgress(this.getProgress());

            this.setMax(max);
        }

        this.setOnSeekBarChangeListener(new OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                mProgressChanged = computeProgress(progress);

                if(mListener != null)
                {
                    mListener.onSliderChange(ADSlider.this, mProgressChanged);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
                // UNUSED BUT NEEDED FOR COMPILER
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                if(mListener != null)
                {
                    mListener.onSliderChange(ADSlider.this, mProgressChanged);
                }
            }
        });
    }

    private float computeProgress(int progress)
    {
        if(increment > 0)
        {
            // Integer division snaps down to a multiple of the step. With increment 5 and progress
            // 23 this gives 20, which with 1 decimal and min 0 returns 2.0.
            progress = progress / increment * increment;
        }
        return  (float)(minimum + progress / Math.pow(10, decimals));
    }

    private void computeIncrement()
    {
        int max = (int) (this.maximum * Math.pow(10, this.decimals) - this.minimum * Math.pow(10, this.decimals));

        // About twenty steps across the range, never fewer than 1 unit each: min 0, max 200 and 0
        // decimals give a step of 10.
        this.increment = Math.max(1, max / 20);
        this.setMax(max);
    }

    public void setMinimum(int val)
    {
        this.minimum = val;

        this.computeIncrement();
        // Recomputes the cached value from the current progress so getProgressValue matches the
        // new range without the user moving the thumb.
        this.mProgressChanged = this.computeProgress(this.getProgress());
    }

    public void setMaximum(int val)
    {
        this.maximum = val;

        this.computeIncrement();
        this.mProgressChanged = this.computeProgress(this.getProgress());
    }

    public float getProgressValue()
    {
        return this.mProgressChanged;
    }

    public void setOnSliderChangeListener(OnSliderChangeListener mListener)
    {
        this.mListener = mListener;
    }
}
