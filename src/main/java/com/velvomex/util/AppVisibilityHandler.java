/*
 * Reacts to the app moving between foreground and background. Each visibility value from
 * AppLifecycleListener is observed on the Android main thread and routed to one of two steps.
 * Going to the foreground notifies PinCheckStatus, then fetches the user when they qualify. Going
 * to the background cancels that fetch, then notifies PinCheckStatus.
 */
package com.velvomex.util;

import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

@Singleton
public class AppVisibilityHandler {

    @Inject
    UserManager userManager;

    @Inject
    PinCheckStatus pinCheckStatus;

    @Inject
    UserService userService;

    /**
     * Starts already unsubscribed, so the background step can call unsubscribe even if no fetch
     * was ever started.
     */
    private Subscription userSubscription = Subscriptions.unsubscribed();

    @Inject
    public AppVisibilityHandler() {
    }

    @Inject
    public void setAppLifecycleListener(AppLifecycleListener lifecycleListener) {
        lifecycleListener.getVisibilityObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isVisible) {
                        onVisibilityChanged(isVisible);
                    }
                });
    }

    final void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            onGoingToForeground();
        } else {
            onGoingToBackground();
        }
    }

    private void onGoingToForeground() {
        pinCheckStatus.onGoingToForeground();

        // The fetch runs only for a logged-in, unrestricted user outside the sign-up flow. It is
        // subscribed with no handlers, and only its Subscription is kept for cancellation.
        if (userManager.isLoggedIn() && !userManager.getUser().isRestricted() && !userManager.isSignUpFlow()) {
            userSubscription = userService.getUser().subscribe();
        }
    }

    private void onGoingToBackground() {
        userSubscription.unsubscribe();
        pinCheckStatus.onOnGoingToBackground();
    }
}
