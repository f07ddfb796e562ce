/*
 * Application-wide activity callbacks that count started and resumed activities to track whether
 * the app is in the foreground. Each resume or pause pushes the resumed count to
 * resumedCountSubject. When the started count reaches zero, the app is marked backgrounded and
 * false is emitted on the visibility subject; the next start emits true. On each resume it also
 * adds or removes an environment label overlay according to AppConfig and records the current
 * activity. The configuration and mixpanel fields must be injected before these callbacks arrive.
 */
package com.velvomex.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;
import com.velvomex.configuration.AppConfig;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.ui.core.extensions.ActivityHolder;
import com.velvomex.utils.ClassNameUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static final String tag = ClassNameUtils.getClassName(ActivityLifecycleHandler.class);

    public Activity currentActivity = null;
    AppConfig configuration;
    MixpanelLogger mixpanel;
    private int startedCount;
    private int resumedCount;
    /**
     * This flag has three states. It is null before the first start, true after the app went to
     * the background, and false in the foreground. Null marks the cold launch, which emits no
     * visibility event.
     */
    private Boolean wasStopped;
    /**
     * PublishSubjects emit only to current subscribers and keep no last value, so a late
     * subscriber misses earlier transitions.
     */
    private final PublishSubject<Integer> resumedCountSubject = PublishSubject.create();
    private final PublishSubject<Boolean> visibilitySubject = PublishSubject.create();

    private void updateOverlay(Activity activity) {
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup toolbar = (ViewGroup) activity.findViewById(IdResources.environmentIndicator);
        if (configuration.getShouldIndicateEnvironment()) {
            // Adding only when the indicator id is absent keeps repeated resumes of the same
            // activity from stacking labels.
            if (toolbar == null && viewGroup != null) {
                ViewGroup indicatorLayout = (ViewGroup) LayoutInflater.from(activity).inflate(LayoutResources.environmentIndicator, viewGroup, false);
                TextView title = (TextView) indicatorLayout.findViewById(IdResources.environmentIndicatorText);
                title.setText(configuration.getEnvironmentName().toLowerCase(Locale.US));
                // Placed at the bottom of the content frame at wrap-content size.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                viewGroup.addView(indicatorLayout, params);
            }
        } else {
            // When indication is off, a label added by an earlier resume is removed from the
            // content view.
            if (toolbar != null && viewGroup != null) {
                viewGroup.removeView(toolbar);
            }
        }
    }

    private void onStartupComplete() {
        // Nothing to do here.
    }

    private void emitResumedCount() {
        resumedCountSubject.onNext(resumedCount);
    }

    public Observable<Boolean> getVisibilityObservable() {
        return visibilitySubject;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityHolder.Companion.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // For example, launch sets wasStopped false without emitting. Stopping the last activity
        // (startedCount 1 to 0) sets it true and emits false, and the next start emits true and
        // clears it.
        if (null != wasStopped && wasStopped) {
            // we were previously in the background
            wasStopped = false;
            visibilitySubject.onNext(true);
            onStartupComplete();
        }
        if (null == wasStopped) {
            wasStopped = false;
            onStartupComplete();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        emitResumedCount();
        updateOverlay(activity);
        // Set after the overlay update; onActivityPaused clears it, so it is null between a pause
        // and the next resume.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clear the current activity
        currentActivity = null;
        // When switching from A to B, A pauses before B resumes, so the emitted counts go 1, 0, 1.
        resumedCount--;
        emitResumedCount();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // Android starts the next activity before stopping the previous one, so a switch goes 1,
        // 2, 1 and only leaving every activity reaches zero.
        if (startedCount == 0) {
            // we are now in the background
            wasStopped = true;
            visibilitySubject.onNext(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityHolder.Companion.onActivityDestroyed(activity);
        // Analytics are flushed only when the task's root activity is destroyed while no activity
        // is started.
        if (activity.isTaskRoot() && startedCount == 0) {
            mixpanel.flush();
        }
    }
}
