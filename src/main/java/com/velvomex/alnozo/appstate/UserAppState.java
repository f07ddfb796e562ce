/*
 * Keeps the current app state in step with each user update, received on the main thread. The
 * state is taken from the user manager and published as new and old only when it differs. While
 * the user is logged out, the state just resets to NOT_SET without publishing, so the first update
 * after login publishes any state other than NOT_SET.
 */
package com.velvomex.alnozo.appstate;

import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * Loads app state from {@link UserManager} and notifies all subscribers from {@link #stateChangedSubject}
 * app state startup option : NOT_SET
 */
@Singleton
public class UserAppState {
    private static final String TAG = UserAppState.class.getSimpleName();
    UserManager userManager;
    private AppState appState;
    private final PublishSubject<AppStateChanged> stateChangedSubject;

    @Inject
    public UserAppState(UserManager userManager) {
        this.userManager = userManager;
        appState = AppState.NOT_SET;
        stateChangedSubject = PublishSubject.create();
        userManager.getUserChangedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserUpdated);
    }

    /**
     * Reset to the initial state on logout
     */
    public void resetState() {
        appState = AppState.NOT_SET;
    }

    public void onUserUpdated(User user) {
        if (!userManager.isLoggedIn()) {
            // The reset is not published, so subscribers never hear of the drop back to NOT_SET.
            resetState();
        } else {
            AppState newState = userManager.getAasmState();
            // Example: PENDING followed by PENDING publishes nothing. PENDING followed by COMPLETE
            // publishes the pair (COMPLETE, PENDING), new state first.
            if (appState != newState) {
                AppState oldState = this.appState;
                this.appState = newState;
                // A PublishSubject delivers only to current subscribers, so a later subscriber
                // does not get the present state.
                stateChangedSubject.onNext(new AppStateChanged(newState, oldState));
            }
        }
    }

    public Observable<AppStateChanged> getStateChangedObservable() {
        return stateChangedSubject.asObservable();
    }
}
