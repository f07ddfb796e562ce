/*
 * Static helpers that change an activity's app bar and toolbar by finding views through fixed
 * resource ids in the activity's current layout. Each method skips its step when the view it needs
 * is missing or of another type, so callers can use them on screens that lack some of these views.
 * Showing the toolbar also puts a scroll behaviour on the fragment container. The title helpers
 * style a TextView placed inside the toolbar rather than the action bar's own title.
 */
package com.velvomex.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvomex.alnozo.R;

public class ToolbarUtils {

    /**
     * Elevation setters need API 21, so the whole change is skipped on older devices. Transparent
     * uses the resting elevation dimension; opaque uses the primary colour with the default
     * elevation.
     */
    @SuppressLint("NewApi")
    public static void setTransparent(Activity activity, boolean isTransparent) {
        if (DeviceInfo.isApiOrHigher_21()) {
            View appbar = activity.findViewById(R.id.app_bar_layout);
            if (appbar != null && appbar instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) appbar;
                if (isTransparent) {
                    appBarLayout.setBackground(ContextCompat.getDrawable(activity, android.R.color.transparent));
                    appBarLayout.setElevation(activity.getResources().getDimension(R.dimen.appbar_resting_elevation));
                } else {
                    appBarLayout.setBackground(ContextCompat.getDrawable(activity, R.color.color_primary));
                    appBarLayout.setElevation(activity.getResources().getDimension(R.dimen.appbar_default_elevation));
                }
            }
        }
    }

    public static void hideToolBar(AppCompatActivity activity) {
        // A missing support action bar, or one already hidden, leaves nothing to do.
        ActionBar toolbar = activity.getSupportActionBar();

        if (toolbar != null && toolbar.isShowing()) {
            toolbar.hide();
        }
    }

    /**
     * Show the toolbar if hidden and scrollable.
     * Scrollbehaviour is reset to default
     */
    public static void showToolBar(AppCompatActivity activity) {
        // A new default ScrollingViewBehavior is made on each call and replaces whatever behaviour
        // the container had.
        showToolBar(activity, new AppBarLayout.ScrollingViewBehavior());
    }

    /**
     * Show the toolbar if hidden with a specific scroll behaviour.
     *
     * @param scrollingViewBehavior the behaviour
     */
    public static void showToolBar(AppCompatActivity activity, CoordinatorLayout.Behavior scrollingViewBehavior) {
        ActionBar toolbar = activity.getSupportActionBar();

        if (toolbar != null) {
            View fragment = activity.findViewById(R.id.fragment_container);

            if (fragment != null) {
                // The cast assumes the fragment container sits directly in a CoordinatorLayout;
                // otherwise it throws ClassCastException. The behaviour is set even when the
                // toolbar is already visible.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) fragment.getLayoutParams();
                params.setBehavior(scrollingViewBehavior);
            }

            if (!toolbar.isShowing()) {
                toolbar.show();
            }

        }
    }

    public static void setToolbarText(Activity activity, String text) {
        // Uses the DefaultToolbarTitle style and start gravity.
        setToolbarText(activity, text, R.style.DefaultToolbarTitle, Gravity.START);
    }

    public static void setToolbarText(Activity activity, String text, int resId, int gravity) {
        View toolbarTitleText = activity.findViewById(R.id.toolbar_title_text);

        if (toolbarTitleText != null && toolbarTitleText instanceof TextView) {
            TextView textView = (TextView) toolbarTitleText;
            textView.setText(text);
            // TextView.setTextAppearance(int) exists only from API 23, so older devices use the
            // overload that takes a Context.
            if(DeviceInfo.isApiOrHigher_23()){
                textView.setTextAppearance(resId);
            } else {
                textView.setTextAppearance(activity, resId);
            }

            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            // Gravity is applied only when the title is a direct child of a Toolbar; setting the
            // params back makes the view pick up the new gravity.
            if (lp instanceof Toolbar.LayoutParams) {
                Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) lp;
                layoutParams.gravity = gravity;
                textView.setLayoutParams(layoutParams);
            }
        }
    }
}
