/*
 * Turns app state changes and activity resume counts into start and stop calls on the user poller.
 * The user is polled only while the state calls for it and at least one screen is resumed. Both
 * streams are handled on the main thread. shouldPoll carries the last state decision over to later
 * resume changes. TAG serves as this class's requester id with the poller.
 */
package com.velvomex.alnozo.appstate;

import com.velvomex.util.AppLifecycleListener;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.android.schedulers.AndroidSchedulers;

@Singleton
public class AppStateChangeHandler {
    private static final String TAG = AppStateChangeHandler.class.getSimpleName();
    /**
     * Holds the last decision from the state stream. It is false until the first state change
     * arrives, so resume changes before then only stop polling.
     */
    private boolean shouldPoll;
    private final UserPoller userPoller;
    private final AppLifecycleListener appLifecycleListener;

    @Inject
    public AppStateChangeHandler(UserAppState appState, UserPoller userPoller,
                          AppLifecycleListener appLifecycleListener) {
        this.userPoller = userPoller;
        this.appLifecycleListener = appLifecycleListener;
        appState.getStateChangedObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserStateChanged);
        appLifecycleListener.getResumedObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResumedCountChanged);
    }

    final void onResumedCountChanged(int count) {
        // Example: count 2 with shouldPoll false stops polling, and count 0 stops polling whatever
        // the state.
        if (count > 0 && shouldPoll) {
            userPoller.startPolling(TAG);
        } else {
            userPoller.stopPolling(TAG);
        }
    }

    final void onUserStateChanged(AppStateChanged appStateChanged) {
        AppState newState = appStateChanged.newState;
        if (shouldPollUser(newState)) {
            shouldPoll = true;
            // If no screen is resumed, polling waits for the next positive resume count to start
            // it.
            if (appLifecycleListener.isAnyResumed()) {
                userPoller.startPolling(TAG);
            }
        } else {
            shouldPoll = false;
            userPoller.stopPolling(TAG);
        }
    }

    /**
     * should poll user constantly only in certain appstates
     */
    private boolean shouldPollUser(AppState state) {
        return !AppState.COMPLETE_CLOSED_INCOMPLETE.contains(state);
    }
}
