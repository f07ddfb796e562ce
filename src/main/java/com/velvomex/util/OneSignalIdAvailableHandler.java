/*
 * Posts the OneSignal user id to the backend once two things are present: the id, which OneSignal
 * delivers through its ids-available callback, and an authenticated user, signalled by
 * onUserLoggedIn. Both paths run the same guarded send, so whichever arrives second triggers the
 * post.
 */
package com.velvomex.util;

import com.onesignal.OneSignal;
import com.velvomex.alnozo.api.service.OneSignalService;
import com.velvomex.datamanager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

@Singleton
public class OneSignalIdAvailableHandler implements OneSignal.IdsAvailableHandler {

    @Inject
    OneSignalService oneSignalService;
    @Inject
    UserManager userManager;
    private String onSignalUserId;
    /**
     * Starts unsubscribed so the first guarded send is allowed; a value that is still subscribed
     * means a post is in flight.
     */
    private Subscription postSubscription = Subscriptions.unsubscribed();

    @Inject
    public OneSignalIdAvailableHandler() {
    }

    @Override
    public void idsAvailable(String userId, String registrationId) {
        onSignalUserId = userId;
        sendOneSignalUserIdToAPi();
    }

    public void onUserLoggedIn() {
        sendOneSignalUserIdToAPi();
    }

    private void sendOneSignalUserIdToAPi() {
        // The isUnsubscribed check stops a second post while one is pending; the response handler
        // unsubscribes, which lets a later call post again.
        if (ValidationUtils.isNotNullAndNotEmpty(onSignalUserId) && userManager.isAuthenticated() && postSubscription.isUnsubscribed()) {
            postSubscription = oneSignalService.postOneSignalUserId(onSignalUserId)
                                               .subscribe(simpleResponse -> postSubscription.unsubscribe());
        }
    }
}
