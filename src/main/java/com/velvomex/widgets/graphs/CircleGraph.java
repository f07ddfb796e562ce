/*
 * Draws a ring-shaped progress gauge: a translucent full circle as the track, with an opaque arc
 * over it that grows clockwise from twelve o'clock. advanceFrame turns the superclass's
 * animationPercent into the arc's sweep, and drawCanvas strokes both arcs inside the largest
 * centered square. Changing percentFull resets the frame count and calls startRefreshTick again.
 */
package com.velvomex.widgets.graphs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.velvomex.alnozo.R;

public class CircleGraph extends GraphView {
    private float percentFull = 0.54f;
    private float animationTime = 0.6f;
    private float delayTime = 0.5f;
    private int currentTick = 0;
    private float arcLength = 0.0f;
    private int lineWidth;

    public CircleGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetFrame();
        startRefreshTick();
        lineWidth = getResources().getDimensionPixelSize(R.dimen.circle_graph_line_width);
    }

    @Override
    public void resetFrame() {
        currentTick = 0;
    }

    public float getPercentFull() {
        return percentFull;
    }

    /**
     * Equal values return early, so setting the same fraction does not restart the animation.
     */
    public void setPercentFull(float percentFull) {
        if (this.percentFull != percentFull) {
            this.percentFull = percentFull;
            resetFrame();
            startRefreshTick();
        }
    }

    public float getAnimationTime() {
        return animationTime;
    }

    public void setAnimationTime(float animationTime) {
        this.animationTime = animationTime;
    }

    public float getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(float delayTime) {
        this.delayTime = delayTime;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void drawCanvas(Canvas canvas) {
        if (isInEditMode()) {
            // A fixed sweep lets the layout editor preview show a partial arc without any frames
            // running.
            arcLength = 200.0f;
        }
        int width = getWidth();
        int height = getHeight();
        // The smaller side keeps the circle round, and the offset centers it: 300×200 with
        // lineWidth 10 gives rect (56,6,244,194).
        float size = (width < height) ? width : height;
        // Insetting by half the stroke plus one pixel keeps the stroke inside the square; an odd
        // width such as 7 shifts down to 3.
        int halfStroke = lineWidth >> 1;
        int inset = halfStroke + 1;

        Paint paint = new Paint();
        RectF rectF = new RectF();
        rectF.set(inset, inset, size - inset, size - inset);
        rectF.offset((width - size) / 2, (height - size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineWidth);
        paint.setPathEffect(null);
        paint.setStrokeCap(Paint.Cap.ROUND);

        Path trackPath = new Path();
        // Start angle -90 is the top of the circle, and positive sweeps run clockwise.
        trackPath.addArc(rectF, -90.0f, 360.0f);
        paint.setColor(0x99ffffff);
        canvas.drawPath(trackPath, paint);

        Path progressPath = new Path();
        progressPath.addArc(rectF, -90.0f, arcLength);
        paint.setColor(0xffffffff);
        canvas.drawPath(progressPath, paint);
    }

    @Override
    public boolean advanceFrame(int ms) {
        boolean ret = super.advanceFrame(ms);
        // For example, animationPercent 0.5 with the default 0.54 gives 0.5 × 194.4 = 97.2
        // degrees.
        float fullLength = 360.0f * percentFull;
        arcLength = animationPercent * fullLength;
        return ret;
    }
}
