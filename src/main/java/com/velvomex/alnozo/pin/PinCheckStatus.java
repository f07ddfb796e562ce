package com.velvomex.alnozo.pin;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Whether the PIN is to be asked: until it is verified, and again once the app comes back from
 * the background after longer than the time-out, unless a window without the check is still open
 * (setDoNotVerifyPinWithinNext, extendTimeout: the user left for the camera, the gallery or the
 * SMS app).
 */
@Singleton
public class PinCheckStatus {
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(5L);

    @Inject
    StashSystemClock systemClock;

    private final PublishSubject<Void> pinVerified = PublishSubject.create();
    private boolean verified;
    private long backgroundAt;
    private long doNotVerifyUntil;

    @Inject
    public PinCheckStatus() {
    }

    public boolean shouldVerifyPin() {
        return !verified;
    }

    public void onPinVerified() {
        verified = true;
        pinVerified.onNext(null);
    }

    public Observable<Void> getOnPinVerifiedObservable() {
        return pinVerified;
    }

    public void setDoNotVerifyPinWithinNext(long seconds) {
        doNotVerifyUntil = systemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(seconds);
    }

    public void extendTimeout(long seconds) {
        setDoNotVerifyPinWithinNext(seconds);
    }

    public void onOnGoingToBackground() {
        backgroundAt = systemClock.elapsedRealtime();
    }

    public void onGoingToForeground() {
        long now = systemClock.elapsedRealtime();
        if (now - backgroundAt > TIMEOUT_MILLIS && now > doNotVerifyUntil) {
            verified = false;
        }
    }
}
