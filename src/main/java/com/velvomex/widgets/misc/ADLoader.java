/*
 * Provides a window-wide loading overlay through static calls, plus an inflatable loader view that
 * scales itself to 70%. When built from XML, that view plays a frame animation. showLoader adds an
 * overlay on the UI thread, blocks touches for its first second and then lets them through.
 * hideLoader removes the overlay on the main looper. The static loaderView and loaderPending
 * fields are shared by both calls and keep repeated shows from stacking overlays.
 */
package com.velvomex.widgets.misc;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvomex.alnozo.R;

public class ADLoader extends RelativeLayout {

    private boolean withBackground;
    private RelativeLayout rootView;
    private LayoutInflater inflater;
    private ImageView loaderImageView;
    private AnimationDrawable loaderAnimation;

    /**
     * Optional parent for the next overlay. The next showLoader task uses it in place of the
     * content view and then clears it, so it applies only once.
     */
    public static ViewGroup targetLoaderView = null;

    /**
     * The overlay currently attached, or null. It is changed only inside tasks run on the main
     * thread and is checked by both static methods.
     */
    private static View loaderView = null;
    /**
     * Set while a showLoader task is queued on the UI thread and has not yet run.
     */
    private static volatile boolean loaderPending = false;
    /**
     * Bound to the main looper.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public ADLoader(Context context) {
        super(context);

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = (RelativeLayout) inflater.inflate(R.layout.adloader, this, false);

        addView(rootView);

        loaderImageView = (ImageView) rootView.findViewById(R.id.loaderImageView);

        commonSetup();
    }

    public ADLoader(Context context, AttributeSet attrs) {

        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ADLoader);

        // Index 0 of the ADLoader styleable. When true, setup also paints the loader background
        // drawable.
        withBackground = a.getBoolean(
                0,
                false);

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        rootView = (RelativeLayout) inflater.inflate(R.layout.adloader, this,
                false);

        addView(rootView);

        loaderImageView = (ImageView) rootView.findViewById(R.id.loaderImageView);

        a.recycle();

        // Only this constructor calls setup, so a loader created in code has no animation and no
        // background.
        setup();
        commonSetup();
    }

    public static void showLoader(final Activity activity)
    {
        showLoader(true, activity);
    }

    public static void showLoader(final boolean bkg, final Activity activity)
    {
        // The pending flag covers the gap before the UI task runs, so a second call in that window
        // does not queue a second overlay.
        if(loaderView == null && !loaderPending)
        {
            loaderPending = true;
            try
            {
                activity.runOnUiThread(() ->
                {
                    loaderPending = false;
                    ViewGroup targetView = (ViewGroup) activity
                            .getWindow()
                            .getDecorView()
                            .findViewById(android.R.id.content);

                    LayoutInflater inflater = LayoutInflater.from(activity);

                    // A target set in targetLoaderView replaces the content view, once

                    if (targetLoaderView != null)
                    {
                        targetView = targetLoaderView;
                    }

                    targetLoaderView = null;

                    // bkg picks the layout with a background; the one-argument overload passes
                    // true.
                    if (!bkg)
                    {
                        loaderView = inflater.inflate(R.layout.overlay_loader, targetView, false);

                        targetView.addView(loaderView);
                    }

                    else
                    {
                        loaderView = inflater.inflate(R.layout.overlay_loader_bkg, targetView, false);

                        targetView.addView(loaderView);
                    }

                    // CONSUME TOUCH EVENTS
                    loaderView.setOnTouchListener((v, event) -> true);

                    // REMOVE CONSUME TOUCH EVENTS
                    loaderView.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // After one second, the touch-consuming listener is swapped for one
                            // returning false, so touches pass through the overlay. If hideLoader
                            // has already cleared loaderView by then, nothing changes.
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    // DO NOTHING, THE LOADER WAS REMOVED
                                    if (loaderView != null)
                                    {
                                        loaderView.setOnTouchListener(new OnTouchListener()
                                        {
                                            @Override
                                            public boolean onTouch(final View v, final MotionEvent event)
                                            {
                                                // DO NORMAL TOUCH BEHAVIOR

                                                return false;
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }, 1000);
                });
            }
            catch (Exception e)
            {
                // Clearing the flag on failure stops later calls from being blocked for good.
                loaderPending = false;
                e.printStackTrace();
            }
        }
    }

    public static void hideLoader()
    {
        try
        {
            // Also posts while a show is still pending. If the show task was posted earlier, both
            // tasks sit on the main looper's queue in order, so this hide runs after it and
            // removes the overlay it added.
            if (loaderView != null || loaderPending)
            {
                handler.post(() ->
                {
                    try
                    {
                        if (loaderView != null)
                        {
                            // The overlay is made invisible, then detached. Any failure is
                            // swallowed, and loaderView is cleared anyway so the next showLoader
                            // can add a new overlay.
                            loaderView.setAlpha(0.0f);
                            ((ViewGroup)loaderView.getParent()).removeView(loaderView);
                        }
                    }

                    catch (Exception e) { }

                    loaderView = null;
                });
            }
        }

        catch (Exception e) { }
    }

    private void commonSetup() {

        setScaleX(0.7f);
        setScaleY(0.7f);
    }

    private void setup() {
        // Starts the frame animation held as the image background; stopLoading can later stop it.
        loaderImageView.setBackgroundResource(R.drawable.drw_sys_loader);
        loaderAnimation = (AnimationDrawable) loaderImageView.getBackground();
        loaderAnimation.start();

        if (withBackground)
            setBackgroundResource(R.drawable.drw_loader_background);
    }

    /**
     * Also works for loaders built without setup, where loaderAnimation is null. The image is
     * hidden either way but keeps its place in the layout.
     */
    public void stopLoading() {
        if (loaderAnimation != null)
            loaderAnimation.stop();
        loaderImageView.setVisibility(View.INVISIBLE);
    }

}
