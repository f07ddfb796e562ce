/*
 * Listens for user app-state changes while started. When the state becomes COMPLETE after one of
 * the states in PENDING_INDETERMINATE_REJECTED, it shows an approval snackbar in the injected
 * success style. onStart subscribes and onStop unsubscribes, so a live subscription is only
 * cancelled when onStart has run first.
 */
package com.velvomex.mvp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.appstate.AppStateChanged;
import com.velvomex.alnozo.appstate.UserAppState;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.alnozo.injection.ForApplication;
import com.velvomex.util.SchedulersFactory;
import com.velvomex.util.SnackbarStyle;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;

/**
 * Presenter that shows an approval snackbar once the user's state moves from pending,
 * indeterminate or rejected to complete.
 */
@ActivityScope
public class CompleteStatePresenter implements SnackbarContract.Presenter {

    @Inject
    UserAppState userAppState;

    /**
     * Holds the injected subscription until onStart replaces it. An onStop that comes before any
     * onStart therefore unsubscribes that injected value instead of dereferencing null.
     */
    @Inject
    @Named("unsubscribed")
    Subscription userAppStateSubscription;

    @ForApplication @Inject
    Context context;

    @Inject
    SnackbarView snackbarView;

    @Inject
    SchedulersFactory schedulersFactory;

    @Inject
    public CompleteStatePresenter() {
    }

    @Override
    public void onStart() {
        // Changes are observed on the scheduler from newAndroidScheduler before they reach
        // onAppStateChanged, which is where the snackbar view is touched.
        userAppStateSubscription = userAppState.getStateChangedObservable()
                .observeOn(schedulersFactory.newAndroidScheduler())
                .subscribe(this::onAppStateChanged);
    }

    @Override
    public void onStop() {
        userAppStateSubscription.unsubscribe();
    }

    void onAppStateChanged(@NonNull AppStateChanged appStateChanged) {
        AppState appState = appStateChanged.newState;
        AppState previousAppState = appStateChanged.oldState;
        // The transition matters, not the new state alone. An event whose oldState is in
        // PENDING_INDETERMINATE_REJECTED and whose newState is COMPLETE shows the snackbar; any
        // other newState shows nothing.
        if (appState == AppState.COMPLETE && AppState.PENDING_INDETERMINATE_REJECTED.contains(previousAppState)) {
            snackbarView.showSnackbar(context.getString(R.string.alert_approved_message), 0, snackbarStyle);
        }
    }

    /**
     * Injected like the fields above, even though it is declared after the method that reads it.
     */
    @Inject
    @Named("success")
    SnackbarStyle snackbarStyle;
}
