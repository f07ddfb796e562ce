/*
 * Collects sign-up details in a form, checks them, and creates the user account through
 * UserService. onCreate injects the dependencies; onCreateView binds the views, registers six
 * fields with a FormValidator and prepares a date picker set 18 years back. Focusing the
 * date-of-birth field opens the picker, and onDateSet stores the chosen date and moves focus to
 * the password field. onDataValidation swaps the submit icon as the form turns valid or invalid.
 * submit runs from the menu check or the password send action: it validates, sends users under 18
 * to a restricted screen, and otherwise sends the request, then opens the investment questions
 * screen or shows an error alert.
 */
package com.velvomex.alnozo.signup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.CreateUserResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.lockscreen.RestrictedScreenActivity;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModel;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory;
import com.velvomex.alnozo.signup.investmentquestions.InvestmentQuestionActivity;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.DateHelper;
import com.velvomex.util.FormFieldPredicateFactory;
import com.velvomex.util.FormValidator;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.OneSignalIdAvailableHandler;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ValidationUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment hosting the sign up collecting CreateAccount Data
 */

public class CreateAccountFragment extends Fragment
    implements View.OnFocusChangeListener, FormValidator.OnFormValidationListener,
    DialogInterface.OnDismissListener, DatePickerDialog.OnDateSetListener {

    /**
     * Set by the app component's inject call in onCreate, so none of these fields may be used
     * before onCreate runs.
     */
    @Inject UserService userService;
    /**
     * Holds the createUser subscription; onDestroy clears it so a late response is no longer
     * delivered.
     */
    @Inject CompositeSubscription compositeSubscription;
    @Inject RestrictedScreenModelFactory restrictedScreenModelFactory;
    @Inject AnalyticLogger analyticLogger;
    @Inject ManifestManager manifestManager;
    @Inject OneSignalIdAvailableHandler oneSignalIdAvailableHandler;
    @Inject AppboyIdHandler appboyIdHandler;
    @Inject MixpanelLogger mixpanelLogger;
    @Inject Handler handler;
    @Inject ConversionUtils conversionUtils;

    /**
     * Built in onCreateView; submit and the listener callbacks all go through it, so it exists
     * only once the view is created.
     */
    private FormValidator formValidator;
    /**
     * Last validity passed to onDataValidation; it starts false, so the first valid report
     * switches the icon to the bright check.
     */
    private boolean previousValidation;
    private Unbinder unbinder;
    /**
     * Bound by ButterKnife in onCreateView and released through unbinder in onDestroy.
     */
    @BindView(R.id.create_account_date_of_birth_layout) TextInputLayout dateOfBirthLayout;
    @BindView(R.id.create_account_last_name_layout) TextInputLayout lastNameLayout;
    @BindView(R.id.create_account_email_layout) TextInputLayout emailLayout;
    @BindView(R.id.create_account_email_confirm_layout) TextInputLayout emailConfirmLayout;
    @BindView(R.id.create_account_password_layout) TextInputLayout passwordLayout;
    @BindView(R.id.create_account_first_name_layout) TextInputLayout firstNameLayout;

    @BindView(R.id.create_account_date_of_birth) EditText dateOfBirth;
    @BindView(R.id.create_account_last_name) EditText lastName;
    @BindView(R.id.create_account_email) EditText email;
    @BindView(R.id.create_account_email_confirm) EditText emailConfirm;
    @BindView(R.id.create_account_password) EditText password;
    @BindView(R.id.create_account_first_name) EditText firstName;

    @BindView(R.id.create_account_scroll_view) NestedScrollView scrollView;

    /**
     * Created in onCreateView with its initial date 18 years before today; this fragment listens
     * for both the date being set and the dialog being dismissed.
     */
    private DatePickerDialog datePicker;
    /**
     * Set only by onDateSet and null until a date is picked; submit turns a null value into a
     * date-of-birth error even when the text field passes validation.
     */
    private Date selectedDateOfBirth;
    /**
     * Assigned in onCreateOptionsMenu; onDataValidation needs it to be set before the first
     * validation callback.
     */
    private MenuItem submitMenuItem;
    /**
     * Formats the picked date for display only; the request uses DateHelper.getShortFormattedDate
     * instead.
     */
    private SimpleDateFormat dateFormat;

    public static CreateAccountFragment newInstance() {
        CreateAccountFragment fragment = new CreateAccountFragment();
        return fragment;
    }

    /**
     * Injection happens here, before onCreateView, because onCreateView already uses
     * analyticLogger, manifestManager and conversionUtils. setHasOptionsMenu lets
     * onCreateOptionsMenu supply the submit item.
     */
    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Nullable @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_account, container, false);
        // Binding must come before any use of the @BindView fields below; the Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this, view);
        analyticLogger.logScreenEvent("Reg Flow/Create Account");
        mixpanelLogger.logEvent("RegistrationStep", CollectionUtils.newMap("ScreenName", "CreateAccount"));

        dateOfBirth.setOnFocusChangeListener(this);
        password.setOnFocusChangeListener(this);
        formValidator = new FormValidator(true, true);
        formValidator.setListener(this);
        // Form fields
        formValidator.addFormField(firstName, firstNameLayout, getString(R.string.create_account_error_first_name), FormValidator.emptyPredicate());
        formValidator.addFormField(lastName, lastNameLayout, getString(R.string.create_account_error_last_name), FormValidator.emptyPredicate());
        // The email pattern is read from the manifest configuration once, when the view is built.
        formValidator.addFormField(email, emailLayout, getString(R.string.create_account_error_email), FormFieldPredicateFactory.emailPredicate(manifestManager.getConfiguration().getEmailRegex()));
        // This predicate reads the email field at validation time, so it fails when the
        // confirmation is empty or differs from the email in any character, including letter case.
        formValidator.addFormField(emailConfirm, emailConfirmLayout, getString(R.string.create_account_error_email_confirm), value -> ValidationUtils.isNotNullAndNotEmpty(value) && value.equals(email.getText().toString()));
        // Only non-emptiness is checked here; submit applies the age rule using
        // selectedDateOfBirth.
        formValidator.addFormField(dateOfBirth, dateOfBirthLayout, getString(R.string.create_account_error_birthday), FormValidator.emptyPredicate());
        formValidator.addFormField(password, passwordLayout, getString(R.string.create_account_error_password), FormValidator.passwordPredicate());

        // maxDate is today minus 18 years; it only seeds the picker's initial year, month and day
        // and is not applied as a limit.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, -18);
        dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
        // Formatting in the Calendar's own time zone keeps the displayed day equal to the picked
        // day.
        dateFormat.setTimeZone(maxDate.getTimeZone());
        datePicker = new DatePickerDialog(getContext(), this,
            maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
        datePicker.setOnDismissListener(this);

        // Scroll steps larger than this distance hide the soft keyboard, while smaller ones keep
        // it. For example, with minDist 10 a move from scrollY 100 to 104 keeps the keyboard, and
        // a move from 100 to 120 hides it.
        final int minDist = (int) conversionUtils.pxFromDp(5);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                if(Math.abs(scrollY - oldScrollY) > minDist) {
                    KeyboardUtils.hideSoftKeyboard(getActivity());
                }
            }
        });

        return view;
    }

    /**
     * Keeps a reference to the submit item so onDataValidation can change its icon.
     */
    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_create_account, menu);
        submitMenuItem = menu.findItem(R.id.menu_submit_check);
    }

    /**
     * The check item submits and the home item acts as back; any other item goes to the
     * superclass, and its result is returned.
     */
    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;
        switch(item.getItemId()) {
            case R.id.menu_submit_check:
                submit();
                break;
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    /**
     * Unbinds the views and drops a pending createUser subscription, so no response handler runs
     * after the fragment is gone.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        compositeSubscription.clear();
    }

    /**
     * Nothing happens unless the validator passes; after that, the three outcomes below are
     * checked in order.
     */
    private void submit() {
        if(formValidator.validate(true)) {
            // The cutoff is the current moment minus 18 years, recomputed on each submit.
            Calendar ageCutoff = Calendar.getInstance();
            ageCutoff.add(Calendar.YEAR, -18);
            Date cutOffDate = ageCutoff.getTime();

            // If no date was picked, the date-of-birth error is forced and no request is sent.
            if(selectedDateOfBirth == null) {
                formValidator.forceError(dateOfBirth);
            } else if(cutOffDate.compareTo(selectedDateOfBirth) < 0) {
                RestrictedScreenModel restrictedScreenModel = restrictedScreenModelFactory.makeNewForInvalidAge();
                RestrictedScreenActivity.startActivity(getContext(), false, restrictedScreenModel);
            } else {
                // Request fields come straight from the view text; the date is sent in
                // DateHelper's short format, not in the displayed one.
                UserService.ParamBuilder paramBuilder =
                    new UserService.ParamBuilder().setEmail(email.getText().toString()).setPassword(password.getText().toString())
                        .setFirstName(firstName.getText().toString()).setLastName(lastName.getText().toString())
                        .setDateOfBirth(DateHelper.getShortFormattedDate(selectedDateOfBirth));

                String promoFileName = getString(R.string.preference_promo);
                String branchDataKey = getString(R.string.preference_key_branch_data);
                String promoCodeKey = getString(R.string.preference_key_promo_code);

                // Branch data and the promo code come from a private preferences file; missing
                // keys are sent as empty strings.
                SharedPreferences promoSharedPreferences =
                    getContext().getSharedPreferences(promoFileName, Context.MODE_PRIVATE);
                paramBuilder.setBranchData(promoSharedPreferences.getString(branchDataKey, ""));
                paramBuilder.setReferralCode(promoSharedPreferences.getString(promoCodeKey, ""));

                // The response is handled on the main thread because the handler starts activities
                // and shows dialogs.
                compositeSubscription.add(userService.createUser(paramBuilder.build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // The service result is cast here; a result of any other type throws a
                        // ClassCastException.
                        CreateUserResponse createUserResponse = (CreateUserResponse) response;

                        // On success this opens the investment questions screen and then notifies
                        // the two id handlers.
                        if(!createUserResponse.hasError()) {
                            analyticLogger.logEvent("Reg Flow/Create Account-account created");
                            mixpanelLogger.logEvent("CreateAccount");
                            InvestmentQuestionActivity.startActivity(getContext());
                            oneSignalIdAvailableHandler.onUserLoggedIn();
                            appboyIdHandler.updateUserId();
                        } else {
                            // A MAP error is shown only when its map has entries. An empty map, or
                            // any error type other than MAP and SIMPLE_MESSAGE, shows no alert.
                            // The host activity must be a BaseActivity for presentFragment to be
                            // reachable.
                            if(createUserResponse.getRequestError().getErrorType() == RequestErrorType.MAP
                                && createUserResponse.getRequestError().getMap().size() > 0) {
                                String message = TextFormatUtils.formatMapError(createUserResponse.getRequestError().getMap());
                                MessageDialogFragment errorAlert =
                                    AlertFactory.createAlert(getString(R.string.default_stash_alert), message);
                                ((BaseActivity) getActivity()).presentFragment(errorAlert);
                            } else if(createUserResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                                String message = createUserResponse.getRequestError().getSimpleMessage();
                                MessageDialogFragment errorAlert =
                                    AlertFactory.createAlert(getString(R.string.default_stash_alert), message);
                                ((BaseActivity) getActivity()).presentFragment(errorAlert);
                            }
                        }
                    })
                );
            }
        }
    }

    /**
     * Focus on the date field opens the picker 200 ms later through the injected handler, and
     * focus on password shows the keyboard. Losing focus does nothing.
     */
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if(hasFocus) {
            if(view == dateOfBirth) {
                handler.postDelayed(() -> datePicker.show(), 200L);
            } else if(view == password) {
                KeyboardUtils.showSoftKeyboard(getActivity(), password);
            }
        }
    }

    /**
     * The Calendar starts at the current moment and only its year, month and day are replaced, so
     * the current time of day is kept; submit's age comparison depends on this.
     */
    @Override public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        Calendar selectedCal = Calendar.getInstance();
        selectedCal.set(Calendar.YEAR, year);
        selectedCal.set(Calendar.MONTH, monthOfYear);
        selectedCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        selectedDateOfBirth = selectedCal.getTime();
        dateOfBirth.setText(dateFormat.format(selectedDateOfBirth));
        // Moving focus to password fires onFocusChange, which shows the keyboard. Because focus
        // has left the date field, focusing it again reopens the picker.
        password.postDelayed(() -> password.requestFocus(), 100);
    }

    /**
     * Dismissing the picker, with or without a date, also moves focus to password after 100 ms, so
     * after a date is set the focus request is posted twice.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        password.postDelayed(() -> password.requestFocus(), 100);
    }

    /**
     * Only a change of state updates the icon: valid after invalid shows the bright check, and
     * invalid after valid shows the dim one. Repeated reports of the same state do nothing.
     */
    @Override public void onDataValidation(final boolean valid) {
        if(valid && !previousValidation) {
            submitMenuItem.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.img_check_navbar));
            previousValidation = true;
        } else if(!valid && previousValidation) {
            submitMenuItem.setIcon(ContextCompat.getDrawable(getContext(), R.drawable.img_check_navbar_dim));
            previousValidation = false;
        }
    }

    /**
     * Only the send action on the password field submits; other fields and other actions are
     * ignored.
     */
    @Override public void onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if(v == password && actionId == EditorInfo.IME_ACTION_SEND) {
            submit();
        }
    }
}
