package com.velvomex.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows or shrinks a view's height over a given time.
 */
public class HeightAnimation extends Animation {

    private final View view;
    private final int startHeight;
    private final int endHeight;

    private HeightAnimation(View view, int startHeight, int endHeight, int durationMs) {
        this.view = view;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        setDuration(durationMs);
    }

    /**
     * Shows the view and grows it from no height to targetHeight.
     */
    public static void expand(View view, int targetHeight, int durationMs) {
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        view.startAnimation(new HeightAnimation(view, 0, targetHeight, durationMs));
    }

    /**
     * Shrinks the view from its current height to none, then hides it.
     */
    public static void collapse(final View view, int durationMs) {
        HeightAnimation animation = new HeightAnimation(view, view.getMeasuredHeight(), 0, durationMs);
        animation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At the end of an expand the height goes back to WRAP_CONTENT, so later content changes
        // still resize the view.
        if (interpolatedTime == 1 && endHeight > 0) {
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
        }
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
