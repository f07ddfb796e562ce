/*
 * Builds a verification model from the configured attempt limit and the stored app PIN, and feeds
 * it each entry from the PIN widget. A correct PIN marks the shared PinCheckStatus as verified, so
 * shouldVerifyPin turns false and its observers are notified. A failure either shows the next
 * attempt number or, once no attempts remain, starts a server logout. That request is held in
 * compositeSubscription, which is cleared when the view is destroyed.
 */
package com.velvomex.alnozo.pin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.common.UserPreferences;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.PermissionUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Full-screen dialog asking for the app PIN. The right PIN dismisses it; running out of attempts,
 * "log out" or "forgot PIN" log the user out (a new PIN is made after signing in again).
 */
public class PinLoginDialog extends DialogFragment implements VerifyPinModel.VerifyPinListener {
    public static final String TAG = PinLoginDialog.class.getSimpleName();

    @Inject
    EnvironmentConfiguration environmentConfiguration;
    @Inject
    UserPreferences userPreferences;
    @Inject
    AuthService authService;
    @Inject
    UserManager userManager;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    RestrictionHandler restrictionHandler;
    @Inject
    PinCheckStatus pinCheckStatus;
    @Inject
    PermissionUtils permissionUtils;

    private PinLogonView pinLogonView;
    private VerifyPinModel verifyPinModel;

    public static PinLoginDialog newInstance() {
        return new PinLoginDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView reads environmentConfiguration and
        // userManager.
        App.getInstance().getAppComponent().inject(this);
        // setStyle only takes effect if it is called before the dialog itself is created, hence in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The PIN check can't be skipped with back or an outside tap.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pin_login, container, false);
        pinLogonView = (PinLogonView) view.findViewById(R.id.pin_logon_view);
        // A new model, with its own attempt state, is made each time the view is inflated; this
        // dialog is passed in as its listener.
        verifyPinModel = new VerifyPinModel(environmentConfiguration.getPinMaxAttempts(), userManager.getAppPin(), this);

        pinLogonView.setFingerPrintVisibility(View.GONE);
        pinLogonView.setLogoutButtonClickListener(v -> logout());
        pinLogonView.setForgotPinClickListener(v -> logout());
        pinLogonView.setOnPinWidgetListener((pin, recentlyAdded) -> {
            // Entries the model does not accept as valid are ignored, so nothing is checked until
            // isPinValid passes.
            if (verifyPinModel.isPinValid(pin)) {
                verifyPinModel.setCurrentPinVerification(pin);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes a pending logout so that onLogoutResponse doesn't run after the view is
        // gone. clear() keeps the composite usable if a view is created again.
        compositeSubscription.clear();
    }

    @Override
    public void onPinVerified(String pin) {
        pinCheckStatus.onPinVerified();
        // The state-loss variant avoids an exception if the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onPinVerificationFailed(int attemptNumber, int attemptsRemaining) {
        if (attemptsRemaining <= 0) {
            logout();
        } else {
            pinLogonView.clearPin();
            // Example: for attemptNumber 1 and a limit of 3, the text is formatted with 2 and 3.
            pinLogonView.setTopText(getString(R.string.incorrect_pin_format, attemptNumber + 1, verifyPinModel.getMaxAttempts()));
        }
    }

    private void logout() {
        compositeSubscription.add(authService.forceLogout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutResponse));
    }

    final void onLogoutResponse(SimpleResponse response) {
        // The response content is not read. The host is only redirected while the dialog is still
        // attached, but the dialog is dismissed either way.
        if (getActivity() != null) {
            restrictionHandler.setListenUserChanges(false);
            ScreenSlidePagerActivity.startActivity(getActivity());
            getActivity().finish();
        }
        dismissAllowingStateLoss();
    }
}
