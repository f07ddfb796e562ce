/*
 * Animates a view from one set of layout params toward another by rewriting the view's own layout
 * params on every frame. resizeView is the entry point: it creates the animation with a fixed
 * duration and starts it on the view. The framework then calls applyTransformation repeatedly with
 * an interpolated time from 0 to 1. Each frame linearly interpolates height, width and, when all
 * params are RelativeLayout params, the four margins. It writes only the values that pass their
 * checks and requests a layout if anything was written.
 */
package com.velvomex.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ResizeAnimation extends Animation
{
    /**
     * Endpoints of the interpolation; only their height, width and, for RelativeLayout params,
     * margins are read.
     */
    private ViewGroup.LayoutParams startLp;
    private ViewGroup.LayoutParams targetLp;
    private View view;

    /**
     * Duration in milliseconds that resizeView applies.
     */
    public static final int ANIMATION_DURATION = 250;

    public static void resizeView(View aView, ViewGroup.LayoutParams aStartLp, ViewGroup.LayoutParams aTargetLp)
    {
        ResizeAnimation lResizeAnimation = new ResizeAnimation(aView, aStartLp, aTargetLp);
        lResizeAnimation.setDuration(ANIMATION_DURATION);
        aView.startAnimation(lResizeAnimation);
    }

    private ResizeAnimation(View aView, ViewGroup.LayoutParams aStartLayoutParams, ViewGroup.LayoutParams aTargetLayoutParams)
    {
        this.view = aView;
        this.startLp = aStartLayoutParams;
        this.targetLp = aTargetLayoutParams;
    }

    @Override
    protected void applyTransformation(float aInterpolatedTime, Transformation aT)
    {
        boolean mLayoutRequested = false;
        // Linear interpolation: a start of 100, a target of 300 and a time of 0.5 give 100 + 200 *
        // 0.5 = 200; the cast truncates toward zero.
        int lHeight = (int) (startLp.height + (targetLp.height - startLp.height) * aInterpolatedTime);
        int lWidth = (int) (startLp.width + (targetLp.width - startLp.width) * aInterpolatedTime);

        // Height is written only when the start height is positive and differs from the target, so
        // a start of MATCH_PARENT (-1) or WRAP_CONTENT (-2) leaves height alone.
        if (startLp.height > 0 && targetLp.height != startLp.height)
        {
            view.getLayoutParams().height = lHeight;
            mLayoutRequested = true;
        }

        // Width tests the target width for positivity instead, so a negative target width leaves
        // width unchanged.
        if (targetLp.width > 0 && targetLp.width != startLp.width)
        {
            view.getLayoutParams().width = lWidth;
            mLayoutRequested = true;
        }

        // Margins are animated only when both endpoints and the view's current params are
        // RelativeLayout params, which the casts below need.
        if (targetLp instanceof RelativeLayout.LayoutParams && startLp instanceof RelativeLayout.LayoutParams &&
                view.getLayoutParams() instanceof RelativeLayout.LayoutParams)
        {

            RelativeLayout.LayoutParams lLpTarget = (RelativeLayout.LayoutParams) targetLp;
            RelativeLayout.LayoutParams lLpStart = (RelativeLayout.LayoutParams) startLp;
            int lTopMargin = (int) (lLpStart.topMargin + (lLpTarget.topMargin - lLpStart.topMargin) * aInterpolatedTime);
            int lBottomMargin = (int) (lLpStart.bottomMargin + (lLpTarget.bottomMargin - lLpStart.bottomMargin) * aInterpolatedTime);
            int lLeftMargin = (int) (lLpStart.leftMargin + (lLpTarget.leftMargin - lLpStart.leftMargin) * aInterpolatedTime);
            int lRightMargin = (int) (lLpStart.rightMargin + (lLpTarget.rightMargin - lLpStart.rightMargin) * aInterpolatedTime);

            RelativeLayout.LayoutParams lLp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Each margin is written only if its target is positive and differs from the start; a
            // target of zero skips it.
            if (lLpTarget.leftMargin > 0 && lLpTarget.leftMargin != lLpStart.leftMargin)
            {
                lLp.leftMargin = lLeftMargin;
                mLayoutRequested = true;
            }

            if (lLpTarget.topMargin > 0 && lLpTarget.topMargin != lLpStart.topMargin)
            {
                lLp.topMargin = lTopMargin;
                mLayoutRequested = true;
            }

            if (lLpTarget.bottomMargin > 0 && lLpTarget.bottomMargin != lLpStart.bottomMargin)
            {
                lLp.bottomMargin = lBottomMargin;
                mLayoutRequested = true;
            }

            if (lLpTarget.rightMargin > 0 && lLpTarget.rightMargin != lLpStart.rightMargin)
            {
                lLp.rightMargin = lRightMargin;
                mLayoutRequested = true;
            }

            // Once any change was made, even a height or width change alone, setMargins writes all
            // four interpolated margins, including any that the checks above skipped.
            if (mLayoutRequested)
            {
                ((RelativeLayout.LayoutParams) view.getLayoutParams()).setMargins(lLeftMargin, lTopMargin, lRightMargin, lBottomMargin);
            }
        }

        // Changing the params fields does not trigger a relayout by itself, so a layout pass is
        // requested whenever something changed.
        if (mLayoutRequested)
        {
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds()
    {
        return true;
    }
}
