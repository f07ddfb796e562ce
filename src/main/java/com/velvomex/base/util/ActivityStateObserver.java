/*
 * Pauses and resumes a SessionTimer as the app leaves and returns to the foreground. The timer is
 * driven by the visibility events of an ActivityLifecycleHandler, delivered on the main thread.
 */
package com.velvomex.base.util;

import com.velvomex.datamanager.user.UserManager;

public class ActivityStateObserver {

    com.velvomex.ui.activity.util.SessionTimer activityHelper;
    UserManager userManager;

    /**
     * Both start as already-disposed handles, so calling dispose before any real assignment does
     * nothing.
     */
    io.reactivex.disposables.Disposable pendingDisposable = io.reactivex.disposables.Disposables.disposed();
    io.reactivex.disposables.Disposable subscription = io.reactivex.disposables.Disposables.disposed();

    private void onInactive() {
        pendingDisposable.dispose();
        activityHelper.pause();
    }

    private void onActive() {
        activityHelper.resume();
    }

    private void onStateChanged(boolean active) {
        if (active) {
            onActive();
        } else {
            onInactive();
        }
    }

    public void subscribe(ActivityLifecycleHandler activityLifecycle) {
        subscription = activityLifecycle.getVisibilityObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onStateChanged);
    }
}
