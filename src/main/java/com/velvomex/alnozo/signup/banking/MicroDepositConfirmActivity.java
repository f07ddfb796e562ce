/*
 * Runs the screen where a user types the two small deposit amounts sent to their bank and submits
 * them for approval. Each amount is kept as a list of digit strings, and the widget shows it as a
 * decimal with two places. The approval response decides the next step: on success the bank
 * account is fetched and the screen closes, one error code offers a resend, another offers a retry
 * that clears the entry, and any other error shows a generic alert. Requests are tracked in a
 * shared subscription set that is cleared on destroy. Outside production, a tap gesture on the app
 * bar shows the test amounts.
 */
package com.velvomex.alnozo.signup.banking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.MicroDepositAmountResponse;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.ParseUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.misc.GlossaryEntryView;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.misc.StashKeypadInterface;
import com.velvomex.widgets.transactions.TransactionAmountWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MicroDepositConfirmActivity extends PinProtectedActivity implements
        StashKeypadInterface, ActivityComponentProvider {

    /**
     * Error codes from the approval response are matched against these two without regard to case;
     * any other code, including null, gets the generic network alert.
     */
    private static final String REISSUE = "APEX_REISSUE_NECESSARY";
    private static final String APPROVAL_FAILED = "APEX_APPROVAL_FAILED";
    /**
     * Tap count and window start time for the test-amount gesture; both are reset in onCreate, and
     * mStartMillis of zero means no window is open yet.
     */
    private int mCount;
    /**
     * Digit lists for the two amounts, seeded with three "0" entries by clearValues. The keypad
     * methods keep each list at three or four entries, and the last two entries are the cents.
     */
    private List<String> mAmountOneValues;
    private List<String> mAmountTwoValues;
    private long mStartMillis;
    private String bankName;
    private String origin;
    private ActivityComponent activityComponent;
    /**
     * The last request of each kind is held so that a repeat request can remove and unsubscribe it
     * before the new one is added.
     */
    private Subscription microDepositApprovalSubscription;
    private Subscription resendSubscription;
    private Subscription bankAccountSubscription;

    @BindView(R.id.back_button)
    View backView;
    @BindView(R.id.send_button)
    View sendView;
    @BindView(R.id.nextButton)
    FontedButton nextButton;
    @BindView(R.id.verifyButton)
    FontedButton verifyButton;
    @BindView(R.id.microdeposit_confirmation_amount_view)
    TransactionAmountWidget transactionAmountWidget;
    @BindView(R.id.microdeposit_confirmation_info_view)
    GlossaryEntryView troubleshootView;

    @BindView(R.id.app_bar_layout)
    View appBarLayout;
    @BindView(R.id.microdeposit_confirmation_keypad)
    StashKeypad keypad;

    @Inject
    BankAccountService bankAccountService;
    @Inject
    BankAccountEventLogger mParticleSender;
    @Inject
    EnvironmentConfiguration environmentConfiguration;
    @Inject
    MixpanelLogger mixpanelLogger;
    @Inject
    AnalyticLogger analyticLogger;
    /**
     * Holds every request started here and is cleared in onDestroy, so no response handler runs
     * after the activity is gone.
     */
    @Inject
    CompositeSubscription compositeSubscription;

    /**
     * Puts the bank name and origin under the extra keys that onCreate reads back.
     */
    public static void startActivity(Context context,
            String bankName, String origin) {
        final Intent intent = new Intent(context, MicroDepositConfirmActivity.class);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("arg_origin", origin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the activity component and injects the fields before the finishing check, so
        // injection runs even when the rest of the setup is skipped.
        activityComponent = App.getInstance().getAppComponent()
                .plus(new ActivityModule(this));
        activityComponent.inject(this);
        // When the activity is already finishing, no layout is set and no views are bound, so none
        // of the listeners or widget calls below run.
        if (!isFinishing()) {
            setContentView(R.layout.activity_micro_deposit_confirm);
            ButterKnife.bind(this);
            bankName = getIntent().getStringExtra("bank_name");
            origin = getIntent().getStringExtra("arg_origin");

            Map<String, String> eventInfo =
                    CollectionUtils.newMap("ScreenName", "Confirm MicroDeposit");
            eventInfo.put("Origin", origin);
            eventInfo.put("Bank", bankName);
            mixpanelLogger.logEvent("BankLink", eventInfo);

            backView.setOnClickListener(v -> onBackPressed());
            // sendView starts the same approval request as verifyButton, but only verifyButton is
            // shown or hidden by handleAmountUpdate.
            sendView.setOnClickListener(v -> verifyButtonPressed());
            transactionAmountWidget.hideDownArrowButton(true);
            transactionAmountWidget.hideAmountWidgetTop(true);
            keypad.keypadPressListener = this;
            // No dot key is needed because the decimal point is always placed two digits from the
            // end.
            keypad.hasDotButton(false);
            nextButton.setOnClickListener(v -> nextButtonPressed());
            verifyButton.setOnClickListener(v -> verifyButtonPressed());
            troubleshootView.setOnClickListener(v ->
            {
                MessageDialogFragment fragment =
                        AlertFactory.createAlert(
                                getString(R.string.default_stash_alert),
                                getString(R.string.micro_deposit_confirm_troubleshoot_message));
                presentFragment(fragment);
            });

            mCount = 0;
            mStartMillis = 0;

            if (!environmentConfiguration.isProduction()) {
                setupDevMode();
            }
            // Must run after ButterKnife.bind, since it writes zero to both widget amounts and
            // sets which of the two buttons is shown.
            clearValues();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    // Five taps on the app bar within three seconds show the test deposit amounts.
    private void setupDevMode() {
        // Counts only ACTION_UP events and returns true, so every touch on the app bar is
        // consumed. Example: releases at 0, 0.5, 1, 1.5 and 2 seconds give counts 1 to 5, and the
        // fifth requests the amounts. A release more than 3000 ms after the window start begins a
        // new window with a count of 1.
        appBarLayout.setOnTouchListener((v, event) -> {
            int eventAction = event.getAction();
            if (eventAction == MotionEvent.ACTION_UP) {
                long time = System.currentTimeMillis();
                if (mStartMillis == 0 || (time - mStartMillis) > 3000) {
                    mStartMillis = time;
                    mCount = 1;
                } else {
                    mCount++;
                }
                // The request fires only on the count of exactly five, so further taps in the same
                // window do not send it again.
                if (mCount == 5) {
                    getMicroDepositAmounts();
                }
            }
            return true;
        });
    }

    /**
     * Moves the selection to the other field: when the first field is not selected it becomes
     * selected, otherwise the second one is.
     */
    private void nextButtonPressed() {
        boolean firstSelected =
                transactionAmountWidget.currentySelectedField
                        != transactionAmountWidget.microDepositAmount1TextView;
        transactionAmountWidget.setMicro1AmountSelected(firstSelected);
    }

    private void verifyButtonPressed() {
        analyticLogger.logEvent("Reg Flow - Micro Deposit Confirm Attempt");
        // Removing the previous approval subscription also unsubscribes it, so only the latest
        // submission's response is handled.
        compositeSubscription.remove(microDepositApprovalSubscription);
        microDepositApprovalSubscription =
                bankAccountService.postMicroDepositApproval(
                        transactionAmountWidget.getMicro1Amount(),
                        transactionAmountWidget.getMicro2Amount())
                        .subscribe(simpleResponse -> {
                            // The approval status is reported for every response before branching,
                            // on success and on failure alike.
                            mParticleSender.sendApprovalStatus(simpleResponse.hasError());
                            if (!simpleResponse.hasError()) {
                                handleVerifySuccess();
                            } else {
                                String errorCode = simpleResponse.getRequestError().getErrorCode();
                                if (REISSUE.equalsIgnoreCase(errorCode)) {
                                    handleMaxAttempts(
                                            simpleResponse.getRequestError().getSimpleMessage());
                                } else if (APPROVAL_FAILED.equalsIgnoreCase(errorCode)) {
                                    handleIncorrectAmounts(
                                            simpleResponse.getRequestError().getSimpleMessage());
                                } else {
                                    MessageDialogFragment fragment =
                                            AlertFactory.createAlert(
                                                    getString(
                                                            R.string.default_stash_alert),
                                                    getString(
                                                            R.string.default_stash_alert_generic_network_error));
                                    presentFragment(fragment);
                                }
                            }
                        });

        compositeSubscription.add(microDepositApprovalSubscription);
    }

    /**
     * The bank account is only requested once the user dismisses the confirmation dialog.
     */
    private void handleVerifySuccess() {

        MessageDialogFragment fragment =
                AlertFactory.createAlert(
                        getString(R.string.micro_deposit_confirm_alert_confirmed_title),
                        getString(R.string.micro_deposit_confirm_alert_confirmed_message),
                        (dialog, which) -> requestBankAccountAndExit());
        presentFragment(fragment);
    }

    /**
     * The content of the bank account response is not used; the screen closes once getBank emits
     * on the main thread.
     */
    private void requestBankAccountAndExit() {
        compositeSubscription.remove(bankAccountSubscription);
        bankAccountSubscription = bankAccountService.getBank()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bankAccountResponse -> {
                    onBackPressed();
                });
        compositeSubscription.add(bankAccountSubscription);
    }

    /**
     * Retry resets both amounts through clearValues so the user enters them again from zero;
     * cancel leaves the screen.
     */
    private void handleIncorrectAmounts(String message) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Retry", "true");
        eventInfo.put("Resend", "false");
        analyticLogger.logEvent("Reg Flow - Micro Deposit Fail Reason", eventInfo);
        String title = getString(R.string.micro_deposit_confirm_alert_amount_mismatch);
        MessageDialogFragment fragment = AlertFactory.createAlert(title,
                message,
                getString(R.string.default_stash_alert_button_retry),
                getString(R.string.default_stash_alert_button_cancel),
                (dialog, which) -> clearValues(),
                (dialog, which) -> onBackPressed());
        presentFragment(fragment);
    }

    /**
     * Resend asks for new deposits through resendDeposits; cancel leaves the screen.
     */
    private void handleMaxAttempts(String message) {
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Retry", "false");
        eventInfo.put("Resend", "true");
        analyticLogger.logEvent("Reg Flow - Micro Deposit Fail Reason", eventInfo);
        String title = getString(R.string.micro_deposit_confirm_alert_resend);
        MessageDialogFragment fragment = AlertFactory.createAlert(title,
                message,
                getString(R.string.default_stash_alert_button_resend),
                getString(R.string.default_stash_alert_button_cancel),
                (dialog, which) -> resendDeposits(),
                (dialog, which) -> onBackPressed());
        presentFragment(fragment);
    }

    private void resendDeposits() {
        compositeSubscription.remove(resendSubscription);
        resendSubscription = bankAccountService.resendMicroDeposit()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        this::onResendResponse
                );
        compositeSubscription.add(resendSubscription);
    }

    /**
     * On success the screen closes when the user dismisses the alert; on error the generic alert
     * is shown and the user stays on the screen.
     */
    final void onResendResponse(SimpleResponse response) {
        if (!response.hasError()) {
            MessageDialogFragment fragment = AlertFactory.createAlert(
                    getString(R.string.default_stash_alert),
                    getString(R.string.micro_deposit_confirm_deposit_resent),
                    (dialog, which) -> onBackPressed());
            presentFragment(fragment);
        } else {
            MessageDialogFragment fragment = AlertFactory.createAlert(
                    getString(R.string.default_stash_alert),
                    getString(R.string.default_stash_alert_generic_network_error));
            presentFragment(fragment);
        }
    }

    /**
     * Three zeros stand for 0.00. Zeroing both widget amounts makes handleAmountUpdate show
     * nextButton and hide verifyButton.
     */
    private void clearValues() {
        mAmountOneValues = new ArrayList<>(Arrays.asList("0", "0", "0"));
        mAmountTwoValues = new ArrayList<>(Arrays.asList("0", "0", "0"));
        transactionAmountWidget.setMicro1Amount(0f);
        transactionAmountWidget.setMicro2Amount(0f);
        handleAmountUpdate();
    }

    /**
     * Called only from the non-production tap gesture. The subscription is not stored in a field,
     * so each trigger adds a new one to the set.
     */
    private void getMicroDepositAmounts() {
        compositeSubscription.add(bankAccountService.getTESTMicroDepositAmounts()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        this::onMicroDepositAmountResponse
                ));
    }

    final void onMicroDepositAmountResponse(MicroDepositAmountResponse response) {
        String message;
        if (!response.hasError()) {
            // Only a response with exactly two amounts shows them; any other count shows the
            // no-amount message.
            if (response.getFloats().length == 2) {
                float[] floats = response.getFloats();
                message = getString(R.string.micro_deposit_confirm_deposit_amount_dev,
                        floats[0], floats[1]);
            } else {
                message = getString(R.string.micro_deposit_confirm_no_deposit_amount_dev);
            }
        } else {
            message = response.getRequestError().getSimpleMessage();
        }
        MessageDialogFragment fragment = AlertFactory.createAlert(
                getString(R.string.default_stash_alert),
                message);
        presentFragment(fragment);
    }

    @Override
    public void numberPadButtonPressed(String numberPressed) {
        // Four digits with two decimal places cap an amount at 99.99.
        final Integer MAX_DIGITS = 4;
        List<String> selectedValuesArray = mAmountOneValues;

        boolean firstSelected =
                transactionAmountWidget.currentySelectedField
                        == transactionAmountWidget.microDepositAmount1TextView;
        if (!firstSelected) {
            selectedValuesArray = mAmountTwoValues;
        }

        // Once the list holds four digits, further presses are ignored. Example from 0.00: press 5
        // gives [0,0,0,5], the leading zero is dropped to [0,0,5], shown as 0.05; then 3 gives
        // 0.53, 1 gives 5.31, and 7 gives [5,3,1,7], shown as 53.17, after which the list is full.
        if (selectedValuesArray.size() < MAX_DIGITS) {
            selectedValuesArray.add(numberPressed);

            // At most one leading zero is dropped per press, which keeps the list at three entries
            // until its first digit is non-zero.
            if (selectedValuesArray.get(0).equals("0")) {
                selectedValuesArray.remove(0);
            }

            // The decimal point goes into a copy so the stored list keeps only digits.
            List<String> tmp = new ArrayList<>(selectedValuesArray.size());
            for (String string : selectedValuesArray) {
                tmp.add(string);
            }
            // Inserting at size minus two leaves exactly two digits after the point, so three
            // entries become "d.dd" and four become "dd.dd".
            tmp.add(tmp.size() - 2, ".");
            String valStr = TextUtils.join("", tmp);
            firstSelected =
                    transactionAmountWidget.currentySelectedField
                            == transactionAmountWidget.microDepositAmount1TextView;
            if (firstSelected) {
                transactionAmountWidget.setMicro1Amount(ParseUtils.floatValue(valStr));
            } else {
                transactionAmountWidget.setMicro2Amount(ParseUtils.floatValue(valStr));
            }
            handleAmountUpdate();
        }
    }

    /**
     * Verification is offered only when both amounts are above zero; until then nextButton stays
     * in place for moving between fields.
     */
    private void handleAmountUpdate() {
        if ((transactionAmountWidget.getMicro1Amount() > 0)
                && (transactionAmountWidget.getMicro2Amount() > 0)) {
            nextButton.setVisibility(View.INVISIBLE);
            nextButton.setClickable(false);
            verifyButton.setVisibility(View.VISIBLE);
            verifyButton.setClickable(true);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setClickable(true);
            verifyButton.setVisibility(View.INVISIBLE);
            verifyButton.setClickable(false);
        }
    }

    @Override
    public void deleteButtonPressed() {
        List<String> selectedValuesArray = mAmountOneValues;

        boolean firstSelected =
                transactionAmountWidget.currentySelectedField
                        == transactionAmountWidget.microDepositAmount1TextView;
        if (!firstSelected) {
            selectedValuesArray = mAmountTwoValues;
        }

        // The list always holds at least three entries here, so the removal never runs on an empty
        // list. Example: [5,3,1,7] becomes [5,3,1], shown as 5.31; [0,0,5] becomes [0,0], is
        // padded back to [0,0,0] and shown as 0.00.
        selectedValuesArray.remove(selectedValuesArray.size() - 1);

        // Add a leading zero if necessary.  Must be at least 3 digits because
        // of the slicing that occurs below.
        if (selectedValuesArray.size() < 3) {
            selectedValuesArray.add(
                    0,
                    "0");
        }

        List<String> tmp = new ArrayList<>(selectedValuesArray.size());
        for (String string : selectedValuesArray) {
            tmp.add(string);
        }
        // Builds the display string the same way as the keypad entry, with two digits after the
        // point.
        tmp.add(tmp.size() - 2, ".");
        String valStr = TextUtils.join("", tmp);

        firstSelected =
                transactionAmountWidget.currentySelectedField
                        == transactionAmountWidget.microDepositAmount1TextView;
        if (firstSelected) {
            transactionAmountWidget.setMicro1Amount(ParseUtils.floatValue(valStr));
        } else {
            transactionAmountWidget.setMicro2Amount(ParseUtils.floatValue(valStr));
        }
        handleAmountUpdate();
    }

    /**
     * Returns the component built in onCreate; it is null if called before onCreate has run.
     */
    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
