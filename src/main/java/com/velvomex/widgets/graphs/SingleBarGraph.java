/*
 * Draws a horizontal progress bar over a dark gray track. The filled length is scaled by both the
 * stored value and the base class's animationPercent. The constructor resets the frame, sets a 0.1
 * delay and starts the refresh tick, so redraws are driven by GraphView; update only stores the
 * clamped value.
 */
package com.velvomex.widgets.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;

import com.velvomex.core.ADCore;
import com.velvomex.alnozo.R;

public class SingleBarGraph extends GraphView
{
    private float mPercentFull = 0.54f;

    private float mLowerBound = 0.0f;
    private float mUpperBound = 100.0f;

    public SingleBarGraph(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        this.resetFrame();
        this.delayTime = 0.1f;
        this.startRefreshTick();
    }

    @Override
    public void drawCanvas(final Canvas canvas)
    {
        final int w = this.getWidth();
        final int h = this.getHeight();
        // The bar thickness equals the view height.
        int barWidth = h;

        final int margin = 1;

        // draw light gray bar in bkg

        this.drawBar(new Point(margin, h / 2), new Point(w - 2 - 2, h / 2), barWidth, ADCore.getColor(R.color.dark_gray_background));

        // draw progress
        float progressBarEndPoint = (w - 2) * (this.mPercentFull * animationPercent);

        // The filled part never draws shorter than the bar thickness, so a value of zero still
        // shows a stub one height long.
        progressBarEndPoint = progressBarEndPoint < barWidth ? barWidth : progressBarEndPoint;

        this.drawBar(new Point(margin, h / 2), new Point((int) (progressBarEndPoint - 2), h / 2), barWidth, 0xFF75D1E4);
    }

    public void update(float percent)
    {
        if (percent < this.mLowerBound)
        {
            percent = this.mLowerBound;
        }

        else if (percent > this.mUpperBound)
        {
            percent = this.mUpperBound;
        }

        // Stored as given after clamping to the 0 to 100 bounds, then multiplied directly against
        // the width at draw time.
        this.mPercentFull = percent;
    }
}
