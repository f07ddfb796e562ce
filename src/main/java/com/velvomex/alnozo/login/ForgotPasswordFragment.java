/*
 * Runs the account-confirmation step of password recovery by collecting an email, a date of birth
 * and a four-character number. The date of birth comes from the `onDateSet` callback, not from the
 * birth field's text. `onAttach` requires the host activity to implement
 * `OnForgotPasswordListener`. `onCreate` injects the services before `onCreateView` binds the
 * fields and wires the send triggers to `sendRequest`. `sendRequest` calls `confirmAccount`:
 * success hands the token to the host, and every failure goes through `failedAttempt`, whose alert
 * depends on the `mAttempts` counter kept across calls.
 */
package com.velvomex.alnozo.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.DateHelper;
import com.velvomex.util.STIEmailHelper;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.ResizingInputField;

import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Asks for email, date of birth and the last four SSN digits to confirm the user's account.
 */

public class ForgotPasswordFragment extends Fragment
        implements ResizingInputField.OnResizingInputFieldListener {

    /**
     * Filled by the app component in `onCreate`, which runs before `onCreateView` uses
     * `analyticLogger`.
     */
    @Inject AuthService authService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject AnalyticLogger analyticLogger;

    /**
     * Failed confirmations for this fragment instance; zero selects the first-attempt alert.
     */
    private int mAttempts;
    private ImageView mBackButton;
    private ImageView mSendButton;
    private ResizingInputField mBirthText;
    private ResizingInputField mEmailText;
    private ResizingInputField mSsnText;
    /**
     * Set only by `onDateSet` and sent to `confirmAccount` as the date of birth.
     */
    private Date mSelectedDate;

    private OnForgotPasswordListener mListener;

    // ---------| Static Methods |------- //
    public static ForgotPasswordFragment newInstance(){
        return new ForgotPasswordFragment();
    }

    // ---------| Override Methods |------- //
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, because `onCreateView` logs a screen event through the
        // injected logger.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        analyticLogger.logScreenEvent("Forgot Password");

        mEmailText = (ResizingInputField) rootView.findViewById(R.id.forgot_password_email_text);
        mBirthText = (ResizingInputField) rootView.findViewById(R.id.forgot_password_dob_text);
        mSsnText = (ResizingInputField) rootView.findViewById(R.id.forgot_password_ssn_text);
        mBackButton = (ImageView) rootView.findViewById(R.id.menuButton);
        mSendButton = (ImageView) rootView.findViewById(R.id.forgot_send_button);

        mEmailText.setOnResizingInputFieldListener(this);
        mBirthText.setOnResizingInputFieldListener(this);
        mSsnText.setOnResizingInputFieldListener(this);

        // Sending from the keyboard on the last field submits the form; returning false leaves the
        // event unconsumed.
        mSsnText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendRequest();
            }
            return false;
        });

        // The back arrow delegates to the activity's own back handling instead of popping the
        // fragment itself.
        mBackButton.setOnClickListener(view -> getActivity().onBackPressed());
        mSendButton.setOnClickListener(view -> sendRequest());

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener fails fast here, so `mListener` is non-null whenever a
        // success arrives.
        if (context instanceof OnForgotPasswordListener) {
            mListener = (OnForgotPasswordListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnForgotPasswordListener");
        }
    }

    @Override
    public void onDateSet(View view, Date date) {
        // After a date is picked, focus moves on to the last field.
        mSelectedDate = date;
        mSsnText.requestFocus();
    }

    @Override
    public void onTextChange(View view, String text) {
        // The bright check icon needs all fields filled and exactly four characters in the last
        // one, so "123" keeps it dim. The icon alone does not block `sendRequest`, which only
        // checks that the fields are non-empty.
        if (!mEmailText.getText().isEmpty() && !mBirthText.getText().isEmpty() && !mSsnText.getText().isEmpty() && mSsnText.getText().length() == 4) {
            mSendButton.setImageResource(R.drawable.img_check_navbar);
        }
        else {
            mSendButton.setImageResource(R.drawable.img_check_navbar_dim);
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {

    }

    // ---------| Private Methods |------- //
    private void sendRequest() {
        if (!mEmailText.getText().isEmpty() && !mBirthText.getText().isEmpty() && !mSsnText.getText().isEmpty()) {
            String email = mEmailText.getText();
            String ssn = mSsnText.getText();

            // Results are observed on the main thread so the listener and dialogs run on the UI
            // thread. A null response, an error response and a thrown error all count as one
            // failed attempt.
            compositeSubscription.add( authService.confirmAccount(email, ssn, mSelectedDate)
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(authResponse -> {
                         if (authResponse != null && !authResponse.hasError()) {
                             DateHelper.getShortFormattedDate(mSelectedDate);
                             mListener.onAccountConfirmSuccess(authResponse.getToken());
                         } else {
                             failedAttempt();
                         }
                     }, throwable -> failedAttempt()) );
        }
    }

    /**
     * The first failure shows a plain message; later failures offer to email customer service.
     */
    private void failedAttempt() {
        MessageDialogFragment dialog;

        // The first failure shows an alert with no extra button. Later ones add a button that
        // opens an email composer to support.
        if (mAttempts == 0) {
            dialog = AlertFactory.createAlert("Stash Invest", getString(R.string.forgot_password_first_attempt_message),
                    null, false);
        }
        else {
            dialog = AlertFactory.createAlert("Stash Invest", getString(R.string.forgot_password_fail_message),
                "Email Customer Service", "Cancel",
                (dialogInterface, i) -> STIEmailHelper.sendEmail(getActivity(),
                    "Stash Invest", null, null, "support@company.example"),
                null, false);
        }
        ((BaseActivity) getActivity()).presentFragment(dialog);
        // The counter is incremented after the dialog is shown, so the second failure (count 1)
        // and every later one get the support option.
        mAttempts++;
    }

    // ---------| Inner Interfaces & Classes |------- //
    public interface OnForgotPasswordListener {
        /**
         * Implemented by the host activity, which receives the token returned by a successful
         * confirmation.
         */
        void onAccountConfirmSuccess(String token);
        void onAccountConfirmFail();
    }
}
