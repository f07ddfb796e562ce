/*
 * Shows a screen where the user enters a new password and sends it with a reset token supplied at
 * creation. newInstance puts the token in the arguments, and onCreate injects the user service,
 * subscription holder and logger. onCreateView wires the send button, the back button and the
 * keyboard send action, with send and the keyboard action both calling sendRequest. sendRequest
 * posts token and password; on success it shows an alert whose confirmation reports back through
 * the host's OnResetPasswordListener. The send icon dims below eight characters, and pending
 * requests are cancelled when the view is destroyed.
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
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.api.alnozo.model.SimpleMessageResponse;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.ResizingInputField;

import java.util.Date;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ResetPasswordFragment extends Fragment implements ResizingInputField.OnResizingInputFieldListener {
    private OnResetPasswordListener mListener;
    private ResizingInputField mPasswordText;
    private ImageView mBackButton;
    private ImageView mSendButton;

    @Inject
    UserService userService;

    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    AnalyticLogger analyticLogger;

    /**
     * The token is kept under the key "token", which sendRequest reads back. Arguments survive the
     * fragment being recreated, unlike a field set through a constructor.
     */
    public static ResetPasswordFragment newInstance(String token) {
        Bundle args = new Bundle();
        args.putString("token", token);
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ResetPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnResetPasswordListener. Otherwise attaching fails
        // immediately rather than at the first successful reset.
        if (context instanceof OnResetPasswordListener) {
            mListener = (OnResetPasswordListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnResetPasswordListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens here, before onCreateView. onCreateView already calls analyticLogger
        // and would hit a null field if the order were reversed.
        super.onCreate(savedInstanceState);
        //Inject Dependencies
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        analyticLogger.logScreenEvent("Reset Password");

        mPasswordText = (ResizingInputField) view.findViewById(R.id.reset_password_text);
        mBackButton = (ImageView) view.findViewById(R.id.menuButton);
        mSendButton = (ImageView) view.findViewById(R.id.forgot_send_button);
        mPasswordText.setOnResizingInputFieldListener(this);
        // Returning false leaves the keyboard's own handling of the action in place even after a
        // send is triggered.
        mPasswordText.setOnEditorActionListener((v, actionId, event) -> {
            if ( actionId == EditorInfo.IME_ACTION_SEND ) {
                sendRequest();
            }
            return false;
        });

        mBackButton.setOnClickListener(view1 -> getActivity().onBackPressed());

        mSendButton.setOnClickListener(view1 -> sendRequest());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes a reset request still in flight, so its callback does not run against
        // a destroyed view. It also keeps the composite usable if the view is created again.
        compositeSubscription.clear();
    }

    @Override
    public void onDateSet(View view, Date date) {

    }

    @Override
    public void onTextChange(View view, String text) {
        // Example: 7 characters shows the dimmed check icon, while 8 or more shows the normal one.
        // The same 8-character minimum gates sendRequest.
        if ( mPasswordText.getText().length() < 8 ) {
            mSendButton.setImageResource(R.drawable.img_check_navbar_dim);
        } else {
            mSendButton.setImageResource(R.drawable.img_check_navbar);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }

    private void sendRequest() {
        // Input shorter than 8 characters, including empty input, sends nothing and shows no
        // message.
        if (!mPasswordText.getText().isEmpty() && mPasswordText.getText().length() >= 8) {

            String password = mPasswordText.getText();
            String token = getArguments().getString("token");

            // The request is added to compositeSubscription so onDestroyView can cancel it.
            // Results are delivered on the main thread because the handler shows dialogs.
            compositeSubscription.add(userService.resetPassword(
                    token,
                    password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(simpleMessageResponse -> {
                        // On success the server's message is shown, and
                        // mListener.onPasswordResetSuccess runs only when the user confirms the
                        // alert.
                        if (!simpleMessageResponse.hasError()) {
                            // The host is cast to BaseActivity to present the dialog. The fragment
                            // must therefore sit in such an activity as well as implement the
                            // listener.
                            MessageDialogFragment alert = AlertFactory.createAlert(
                                    getString(R.string.default_stash_alert),
                                    simpleMessageResponse.getMessage(),
                                    (dialog, id) -> mListener.onPasswordResetSuccess()
                            );
                            ((BaseActivity)getActivity()).presentFragment(alert);
                        } else if (simpleMessageResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                            // Only errors of type SIMPLE_MESSAGE produce an alert; any other error
                            // type ends with nothing shown to the user.
                            String message = simpleMessageResponse.getRequestError().getSimpleMessage();
                            MessageDialogFragment alert = AlertFactory.createAlert(
                                    getString(R.string.default_stash_alert),
                                    message
                            );
                            ((BaseActivity)getActivity()).presentFragment(alert);
                        }
                    })
            );
        }
    }
    /**
     * Implemented by the host activity and checked in onAttach. It is called once the user
     * confirms the success alert.
     */
    public interface OnResetPasswordListener {
        void onPasswordResetSuccess();
    }
}
