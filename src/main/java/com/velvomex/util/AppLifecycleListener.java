/*
 * Tracks whether the app is in the foreground by counting started and resumed activities through
 * the lifecycle callbacks. When startedCount falls to zero, the app is marked as backgrounded and
 * false is emitted on the visibility stream; the next start emits true. Changes to the resumed
 * count go to a separate stream. On each resume, a non-production build gets an environment label
 * overlaid on the activity. The injected fields must be set before any callback arrives.
 */
package com.velvomex.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.base.integration.service.UserService;
import com.velvomex.datamanager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Singleton
public class AppLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = AppLifecycleListener.class.getSimpleName();
    private static final boolean VERBOSE = false;

    @Inject UserManager userManager;
    @Inject UserService userService;
    @Inject MixpanelLogger mixpanelLogger;

    private int startedCount;
    private int resumedCount;

    /**
     * This is null until the first start, which tells a first launch apart from a return from the
     * background.
     */
    private Boolean wasInBackground;

    /**
     * A PublishSubject sends only values emitted after subscription, so new subscribers do not
     * receive the current count.
     */
    private final PublishSubject<Integer> resumedSubject = PublishSubject.create();
    private final PublishSubject<Boolean> visibilityChangedSubject = PublishSubject.create();

    @Inject EnvironmentConfiguration configuration;

    @Inject
    public AppLifecycleListener() {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only a return from the background emits true; the first start never emits a visibility
        // event.
        if (wasInBackground != null && wasInBackground) {
            wasInBackground = false;
            visibilityChangedSubject.onNext(true);
            logOpenEvent();
        }
        // Must come after the `wasInBackground` check above
        if (wasInBackground == null) {
            // On the first start, the app is marked as in the foreground and the open is logged,
            // with no visibility emission.
            wasInBackground = false;
            logOpenEvent();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        onResumedCountChanged();
        // This runs on every resume; a label is added only when no environmentContainer view is
        // found in the activity.
        addEnvironmentIndicatorIfNeeded(activity);

    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        onResumedCountChanged();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // Android starts the next activity before stopping the previous one, so switching screens
        // goes 1→2→1 and does not reach zero.
        if (startedCount == 0) {
            wasInBackground = true;
            visibilityChangedSubject.onNext(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Analytics are flushed only when the destroyed activity is the task root and no activity
        // is started.
        if (activity.isTaskRoot() && startedCount == 0) {
            mixpanelLogger.flush();
        }
    }

    /**
     * This is true while at least one activity is between onResume and onPause.
     */
    public boolean isAnyResumed() {
        return resumedCount > 0;
    }

    private void onResumedCountChanged() {
        resumedSubject.onNext(resumedCount);
    }

    public Observable<Integer> getResumedObservable() {
        return resumedSubject.asObservable();
    }

    public Observable<Boolean> getVisibilityObservable() {
        return visibilityChangedSubject.asObservable();
    }

    private void logOpenEvent() {
    }

    private void addEnvironmentIndicatorIfNeeded(Activity activity) {
        if (!configuration.isProduction()) {
            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup indicatorContainer = (ViewGroup) activity.findViewById(R.id.environmentContainer);

            if (indicatorContainer == null && rootView != null) {
                indicatorContainer = (ViewGroup) LayoutInflater.from(activity)
                        .inflate(R.layout.environment_indicator, rootView, false);

                TextView textView = (TextView) indicatorContainer.findViewById(R.id.environmentTextView);
                // The environment name is lowercased with the default locale.
                textView.setText(configuration.getEnvironment().name().toLowerCase());

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The label is sized to its text and placed at the bottom of the content frame.
                params.gravity = Gravity.BOTTOM;
                rootView.addView(indicatorContainer, params);
            }
        }
    }
}
