/*
 * Watches the logged-in user's restricted reason. When the reason changes, it fetches the
 * restriction message and opens the lock screen, and it publishes each change as a new and old
 * reason. restrictedReason is set only after a message arrives without error, and it is cleared on
 * logout or when the reason goes away. User updates are not observed until
 * setListenUserChanges(true) is called. refreshUser rechecks the current user on demand.
 */
package com.velvomex.alnozo.appstate;

import android.content.Context;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.api.model.RestrictedResponse;
import com.velvomex.alnozo.api.service.StatusMessagesService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModel;
import com.velvomex.alnozo.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

@Singleton
public class RestrictionHandler {
    private static final String TAG = RestrictionHandler.class.getSimpleName();
    /**
     * Null means no restriction is in effect, or none has been shown yet.
     */
    private String restrictedReason;
    private final Context context;

    private final UserManager userManager;
    private final StatusMessagesService messagesService;
    private final PublishSubject<RestrictionStateChanged> stateChangedSubject;
    /**
     * A fetch starts only while this is unsubscribed, so a reason change that arrives while a
     * request is still in flight starts no second request.
     */
    private Subscription restrictedSubscription;
    // initially we are not listening to user changes
    // have to call setListenUserChanges(true)
    private Subscription userChangedSubscription;

    @Inject
    public RestrictionHandler(@ForApplication Context context, UserManager userManager,
                       StatusMessagesService messagesService) {
        this.context = context;
        this.userManager = userManager;
        this.messagesService = messagesService;
        stateChangedSubject = PublishSubject.create();
        restrictedSubscription = Subscriptions.unsubscribed();
        userChangedSubscription = Subscriptions.unsubscribed();
    }

    public boolean isListenUserChanges() {
        return !userChangedSubscription.isUnsubscribed();
    }

    public void setListenUserChanges(boolean listenUserChanges) {
        if (listenUserChanges) {
            // This guard keeps repeated true calls from stacking duplicate subscriptions, each of
            // which would handle every update again.
            if (!isListenUserChanges()) {
                userChangedSubscription = userManager.getUserChangedObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onUserUpdated);
            }
        } else {
            userChangedSubscription.unsubscribe();
        }
    }

    /**
     * Reset state on logout
     */
    public void resetState() {
        restrictedReason = null;
    }

    /** Force refresh of the user. */
    public void refreshUser() {
        onUserUpdated(userManager.getUser());
    }

    final void onUserUpdated(User user) {
        if (!userManager.isLoggedIn()) {
            resetState();
        } else {
            String oldReason = restrictedReason;
            String newReason = user.getRestrictedReason();
            // The comparison ignores case. Example: "X" to "x" is no change, null to "X" or "X" to
            // null is a change, and null to null is not.
            if ((newReason != null && !newReason.equalsIgnoreCase(oldReason))
                    || (newReason == null && oldReason != null)) {

                if (newReason == null) {
                    // When the reason is removed, poisonPill is lifted directly, without fetching
                    // any message.
                    BaseActivity.poisonPill = false;
                    restrictedReason = null;
                } else if (restrictedSubscription.isUnsubscribed()) {
                    restrictedSubscription = messagesService.getRestrictedMessage()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(restrictedResponse -> {
                                // A failed message leaves restrictedReason unchanged, so the same
                                // new reason differs again on the next user update and the fetch
                                // is retried.
                                if (!restrictedResponse.hasError()) {
                                    // A non-dismissible message sets poisonPill, and the lock
                                    // screen below opens as locked.
                                    BaseActivity.poisonPill = !restrictedResponse.isDismissible();
                                    restrictedReason = newReason;
                                    launchLockScreen(restrictedResponse);
                                }
                            });
                }

                // The change is published as soon as it is detected, before any fetch finishes and
                // even when no fetch is started. Only current subscribers of the PublishSubject
                // receive it.
                stateChangedSubject.onNext(new RestrictionStateChanged(newReason, oldReason));
            }
        }
    }

    private void launchLockScreen(RestrictedResponse restrictedResponse) {
        boolean isLocked = !restrictedResponse.isDismissible();
        RestrictedScreenModel model = RestrictedScreenModel.fromRestrictedResponse(restrictedResponse);
        RestrictedScreenActivity.startActivity(context, isLocked, model);
    }

    public Observable<RestrictionStateChanged> getStateChangedObservable() {
        return stateChangedSubject.asObservable();
    }
}
