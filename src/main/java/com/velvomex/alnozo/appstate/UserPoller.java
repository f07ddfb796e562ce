package com.velvomex.alnozo.appstate;

import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Responsible for calling {@link UserService#getUser()} every {@value POLL_INTERVAL_S} seconds.
 * Polling is shared: it runs while at least one requester has called {@link #startPolling}
 * without a matching {@link #stopPolling}.
 */
@Singleton
public class UserPoller {
    private static final int POLL_INTERVAL_S = 10;
    @Inject
    UserService userService;
    @Inject
    UserManager userManager;
    private Subscription userSubscription = Subscriptions.unsubscribed();
    // Use String tag as requester id.
    private final Set<String> requesters = new HashSet<>();

    @Inject
    public UserPoller() {
    }

    public void startPolling(String requesterId) {
        requesters.add(requesterId);
        // Only one request chain runs, however many requesters are registered. Adding the same tag
        // twice leaves the set unchanged.
        if (userSubscription.isUnsubscribed()) {
            userSubscription = userService.getUser()
                    .repeatWhen(userResponseObservable ->
                            userResponseObservable.concatMap(ignored -> Observable.timer(POLL_INTERVAL_S, TimeUnit.SECONDS))
                    ).retryWhen(errorObservable ->
                            errorObservable.concatMap(ignored -> Observable.timer(POLL_INTERVAL_S, TimeUnit.SECONDS))
                    ).subscribe();
        }
    }

    public void stopPolling(String requesterId) {
        requesters.remove(requesterId);
        // Polling stops only when no tag remains. Removing an unknown tag still stops it if the
        // set is already empty.
        if (requesters.isEmpty()) {
            userSubscription.unsubscribe();
        }
    }
}
