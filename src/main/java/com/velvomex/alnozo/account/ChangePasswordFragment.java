/*
 * Change-password form. Two fields are checked by FormValidator, and when both pass, the current
 * and new passwords are sent through UserService. The fields and the validator are set up in
 * onCreateView, so submit needs the view to exist, whether it comes from the keyboard send action
 * or from ChangePasswordActivity's send button. A successful response closes the screen through
 * the activity's back handling, and a simple-message error is shown in an alert. Pending requests
 * live in compositeSubscription and are cleared along with the view.
 */
package com.velvomex.alnozo.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.FormValidator;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ChangePasswordFragment extends Fragment implements FormValidator.OnFormValidationListener {

    private Unbinder unbinder;

    @BindView(R.id.change_password_current_layout)
    protected TextInputLayout currentPasswordLayout;
    @BindView(R.id.change_password_current)
    protected EditText currentPassword;

    @BindView(R.id.change_password_new_layout)
    protected TextInputLayout newPasswordLayout;
    @BindView(R.id.change_password_new)
    protected EditText newPassword;

    /**
     * Created anew in onCreateView for each view, and null before the first one.
     */
    private FormValidator formValidator;

    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    UserService userService;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.getInstance()
                .getAppComponent()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_change_password, container, false);
        unbinder = ButterKnife.bind(this, v);

        formValidator = new FormValidator(true, true);
        formValidator.setListener(this);

        // Both fields use the same predicate and the same empty-password message, so the new
        // password gets no separate rule here.
        formValidator.addFormField(
                currentPassword,
                currentPasswordLayout,
                getString(R.string.error_empty_password),
                FormValidator.passwordPredicate());

        formValidator.addFormField(
                newPassword,
                newPasswordLayout,
                getString(R.string.error_empty_password),
                FormValidator.passwordPredicate());

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the subscriptions with the view stops a late response from touching unbound
        // views or calling getActivity after detach.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    @Override
    public void onDataValidation(boolean isValid) {

    }

    /**
     * Called through the validator's listener. Only the IME send action submits, and every other
     * action is ignored.
     */
    @Override
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submit();
        }
    }

    public void submit() {
        // validate(true) must pass before any request is made, so invalid input sends nothing.
        if (formValidator.validate(true)) {
            compositeSubscription.add(userService.changePassword(
                    currentPassword.getText().toString(),
                    newPassword.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // On success, back handling pops this screen. Error types other than
                        // SIMPLE_MESSAGE are not handled by this callback.
                        if (!response.hasError()) {
                            getActivity().onBackPressed();
                        } else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                            // The alert uses a fixed title resource with the server's message. The
                            // cast below requires the host to extend BaseActivity.
                            MessageDialogFragment messageDialogFragment =
                                    AlertFactory.createAlert(getString(R.string.default_stash_alert), response.getRequestError().getSimpleMessage());
                            ((BaseActivity) getActivity()).presentFragment(messageDialogFragment);
                        }
                    }));
        }
    }
}
