/*
 * Signs a user in with email and password and, on success, moves them to the next onboarding or
 * PIN screen. `login` validates the fields and calls `authService.login`. Each `AuthResponse` goes
 * to `onAuthResponse`. There, an error response offers a retry or forgot-password choice, while a
 * success records the login, authorizes the user in `UserManager`, notifies the two id handlers,
 * and then loads user and bank data together before calling `next`. All requests share
 * `compositeSubscription`, which `onDestroy` clears.
 */
package com.velvomex.alnozo.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.api.alnozo.model.AuthResponse;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.api.alnozo.model.UserResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCreateConfirmActivity;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.OneSignalIdAvailableHandler;
import com.velvomex.util.STIEmailHelper;
import com.velvomex.util.ValidationUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows a simple user login screen
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Injected in `onCreate` before any view setup, so the services exist even when the activity
     * is finishing.
     */
    @Inject AuthService authService;
    @Inject UserService userService;
    @Inject BankAccountService bankAccountService;
    @Inject OneSignalIdAvailableHandler oneSignalIdAvailableHandler;
    @Inject AppboyIdHandler appboyIdHandler;
    @Inject CompositeSubscription compositeSubscription;
    @Inject AnalyticLogger analyticLogger;
    @Inject UserManager userManager;

    /**
     * Bound by ButterKnife in `onCreate` and left null if the activity was already finishing at
     * that point.
     */
    @BindView(R.id.login_screen_edittext_email) FontedEditText emailText;
    @BindView(R.id.login_screen_edittext_password) FontedEditText passwordText;
    @BindView(R.id.login_screen_login_button) FontedButton loginButton;
    @BindView(R.id.login_forgot_password_button) FontedButton forgotButton;
    @BindView(R.id.emailSupportButton) FontedButton supportButton;
    @BindView(R.id.menu_button) View menuButton;

    private String mEmail;
    private String mPassword;

    public static void startActivity(Context from) {
        Intent intent = new Intent(from, LoginActivity.class);
        from.startActivity(intent);
    }

    // -------------| Override Methods |-------------- //
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getInstance().getAppComponent().inject(this);

        // When the activity is already finishing, the layout, bindings, screen event and listeners
        // are all skipped.
        if(!isFinishing()) {

            setContentView(R.layout.system_loginscreen_main);
            ButterKnife.bind(this);

            analyticLogger.logScreenEvent("Login");

            // set up listeners
            forgotButton.setOnClickListener(this);
            loginButton.setOnClickListener(this);
            supportButton.setOnClickListener(this);

            menuButton.setOnClickListener(view -> finish());

            // The keyboard send action on the password field logs in and consumes the event; other
            // actions fall through.
            passwordText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    login();
                    result = true;
                }
                return result;
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes pending login and data requests, so their callbacks do not reach a
        // destroyed activity.
        compositeSubscription.clear();
    }

    @Override
    public void onClick(View view) {
        // perform the login logic on the login button
        if (view == loginButton) {
            login();
        }
        else if (view == forgotButton) {
            ForgotPasswordActivity.startActivity(this);
        }
        else if (view == supportButton) {
            STIEmailHelper.sendEmail(this, "Stash Invest", "", "", "support@company.example");
        }
    }

    public void next() {
        // `next` routes on the stored app state: `INCOMPLETE` opens the progress screen, and any
        // other state opens PIN creation or confirmation.
        if (userManager.getAasmState() == AppState.INCOMPLETE) {
            ProgressActivity.startActivity(this, true);
        }
        else {
            PinCreateConfirmActivity.startActivity(this, true);
        }
    }

    // -------------| Private Methods |-------------- //
    private void login() {
        mEmail = emailText.getText().toString();
        mPassword = passwordText.getText().toString();

        // Email is checked first, so if both fields are empty only the email alert appears.
        if (ValidationUtils.isNullOrEmpty(mEmail)) {
            MessageDialogFragment dialog = AlertFactory.createAlert("Stash Invest", "Please enter an email.");
            presentFragment(dialog);
        } else if (ValidationUtils.isNullOrEmpty(mPassword)) {
            MessageDialogFragment dialog = AlertFactory.createAlert("Stash Invest", "Please enter a password.");
            presentFragment(dialog);
        } else {
            // Transport failures get a generic alert. Responses, including error responses, reach
            // `onAuthResponse` on the main thread.
            compositeSubscription.add(authService.login(mEmail, mPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(authResponse -> onAuthResponse(authResponse),
                            throwable -> presentFragment(AlertFactory.createAlert("Stash Invest",
                                    "Unable to log in. Please try again.")))
            );
        }
    }

    final void onAuthResponse(AuthResponse response) {
        // Error responses show the server's simple message, with an OK button and an uppercased
        // forgot-password button that opens the recovery screen.
        if (response.hasError()) {
            // show error message, let user choose next action, either to try again or forgot password
            MessageDialogFragment dialog = AlertFactory.createAlert(getString(R.string.default_stash_alert),
                    response.getRequestError().getSimpleMessage(),
                    getString(android.R.string.ok),
                    getString(R.string.forgot_password).toUpperCase(), null,
                    (dialogInterface, i) -> ForgotPasswordActivity.startActivity(this));
            presentFragment(dialog);
        } else {
            // record the login, authorize the user, then load user and bank data before moving on
            Calendar c = Calendar.getInstance();
            // The format gives the full month name, the unpadded day and a four-digit year in US
            // English, whatever the device locale.
            SimpleDateFormat df = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
            String lastLogin = df.format(c.getTime());
            analyticLogger.logUserAttribute("Last Login", lastLogin);

            // The user is authorized and both id handlers are notified before the user and bank
            // requests are created.
            userManager.onUserAuthorized(response.getApiKey().getAccessToken(), response.getApiKey().getUserId());
            oneSignalIdAvailableHandler.onUserLoggedIn();
            appboyIdHandler.updateUserId();

            Observable<UserResponse> userObservable = userService.getUser();
            Observable<BankAccountResponse> bankObservable = bankAccountService.getBank();
            // `zip` waits for both the user and the bank responses and keeps only the user. An
            // error from either request shows the generic alert. A user response carrying an error
            // neither navigates nor alerts.
            compositeSubscription.add(Observable.zip(userObservable, bankObservable, (user, bank) -> user)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userResponse -> {
                        if (!userResponse.hasError()) {
                            next();
                        }
                    }, throwable -> presentFragment(AlertFactory.createAlert("Stash Invest",
                            "Unable to log in. Please try again."))));
        }
    }
}
