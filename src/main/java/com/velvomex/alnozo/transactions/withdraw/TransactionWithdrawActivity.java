/*
 * Runs the withdrawal screen in three steps, each driven by a server response that arrives on the
 * main thread. First, onStart begins a transaction and shows the amount fragment. Then onNext
 * confirms the chosen amount and pushes the confirm fragment onto the back stack. Finally,
 * onConfirm swaps in a loader and calls processTransaction to send the withdrawal. mSetupObject
 * and mTransactionAmount carry data from one step to the next, so begin must succeed before
 * onNext, and onNext must run before onConfirm. Every request's subscription is held in
 * compositeSubscription until onDestroy clears it.
 */
package com.velvomex.alnozo.transactions.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.api.alnozo.model.SimpleMessageResponse;
import com.velvomex.alnozo.api.model.TransactionDetail;
import com.velvomex.alnozo.api.model.TransactionDetailResponse;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransferService;
import com.velvomex.alnozo.common.LoaderFragment;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.transactions.OnTransactionListener;
import com.velvomex.alnozo.transactions.TransactionConfirmObject;
import com.velvomex.alnozo.transactions.TransactionSetupObject;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements ActivityComponentProvider so that code holding this activity can reach the component
 * built in onCreate.
 */
public class TransactionWithdrawActivity extends PinProtectedActivity implements View.OnClickListener, OnTransactionListener, ActivityComponentProvider {

    private static final String TAG = TransactionWithdrawActivity.class.getSimpleName();

    /**
     * Built from the begin-transaction response and replaced on every successful onStart. onNext
     * reads its balance when the confirm response lacks one.
     */
    private TransactionSetupObject mSetupObject;

    private TextView mTitleText;
    private View mBackButton;
    private View mAppBarLayout;
    private View mFragmentContainer;

    /**
     * Stored by onNext and reused for the confirm fragment, the withdraw request and the logged
     * amounts, so all three see the same value.
     */
    private float mTransactionAmount;
    /**
     * Set to true in processTransaction. While it is true, onBackPressed does nothing, so the
     * system back key cannot leave the loader during a withdrawal.
     */
    private boolean mProcessingTransaction;
    /**
     * Read from the "arg_origin" extra in onCreate. It is passed to the amount fragment and to the
     * transaction logger on success.
     */
    private String origin;
    private ActivityComponent activityComponent;

    @Inject
    TransferService transferService;
    @Inject
    TransactionService transactionService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    UserManager userManager;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    TransactionLogger transactionLogger;

    /**
     * Kept apart from the composite so a repeated processTransaction can remove the previous
     * withdraw subscription first; in RxJava 1, removing a subscription also unsubscribes it.
     */
    private Subscription transferSubscription;

    public static void startActivity(Context context, String origin) {
        Intent intent = getLaunchIntent(context, origin);
        context.startActivity(intent);
    }

    /**
     * The extra key must match the one onCreate reads back into origin.
     */
    public static Intent getLaunchIntent(Context context, String origin) {
        Intent intent = new Intent(context, TransactionWithdrawActivity.class);
        intent.putExtra("arg_origin", origin);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a per-activity component as a child of the app component and injects the fields
        // before anything below uses them.
        activityComponent = App.getInstance().getAppComponent()
                .plus(new ActivityModule(this));
        activityComponent.inject(this);
        // When the activity is already finishing, the layout and the view fields are left unset.
        if(!isFinishing()) {
            setContentView(R.layout.activity_transaction_withdraw);
            origin = getIntent().getStringExtra("arg_origin");
            mAppBarLayout = findViewById(R.id.app_bar_layout);
            mFragmentContainer = findViewById(R.id.fragment_container);
            mBackButton = findViewById(R.id.back_button);
            mTitleText = (TextView) findViewById(R.id.title_text);
            mTitleText.setText(R.string.transfer_amount);
            mBackButton.setOnClickListener(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible. The begin request is sent each time,
        // and its result adds an amount fragment only while the container is empty. Any error
        // response closes the screen.
        compositeSubscription.add(
            transactionService.beginTransaction()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                if (!response.hasError()) {
                    // A restricted user is sent out even on a successful response, before any
                    // fragment is added.
                    if (userManager.getUser().isRestricted()) {
                        back(true);
                    } else {

                        TransactionDetail transactionDetail = response.getTransactionDetail();

                        // Refreshed on every start, even when the fragment already exists, so the
                        // fallback in onNext uses the newest balance.
                        mSetupObject = TransactionSetupObject.fromTransactionDetail(transactionDetail);
                        // After a rotation or a return from the background, the fragment manager
                        // keeps the existing fragment; adding another would stack a second one.
                        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
                            return;
                        }
                        try {
                            // The support library's commit throws IllegalStateException once the
                            // state has been saved; here the screen closes instead.
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.fragment_container, TransactionWithdrawFragment.newInstance(origin, mSetupObject))
                                    .commit();
                        } catch (IllegalStateException exception) {
                            Log.e("Stash", exception.getMessage());
                            back(true);
                        }
                    }
                } else {
                    back(true);
                }
            }));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every held subscription but leaves the composite usable. Because this
        // happens only here, a response arriving after onStop still updates the views.
        compositeSubscription.clear();
    }

    @Override
    public void onNext(float amount) {
        // Saved before the request so the callback and the later withdrawal use this exact amount.
        mTransactionAmount = amount;
        compositeSubscription.add(
            transactionService.confirmTransaction(amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!response.hasError()) {
                        TransactionDetail transactionDetail = response.getTransactionDetail();

                        TransactionConfirmObject confirmObject = TransactionConfirmObject.fromTransactionDetail(transactionDetail);
                        // Fall back to the balance known from the setup step
                        if (confirmObject.getCashBalance() == null) {
                            // Copies both the number and its display string, so the confirm
                            // fragment never shows one without the other.
                            confirmObject.setCashBalance(mSetupObject.getCashBalance());
                            confirmObject.setCashBalanceStr(mSetupObject.getCurrentHoldingStr());
                        }
                        mTitleText.setText("Confirm Your Transfer");
                        try {
                            // Added to the back stack so back(false) can pop to the amount
                            // fragment and restore its title.
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                                            R.anim.slide_in_left, R.anim.slide_out_right)
                                    .replace(R.id.fragment_container, TransactionConfirmWithdrawFragment.newInstance(
                                            mTransactionAmount,
                                            confirmObject)
                                    )
                                    .addToBackStack(null)
                                    .commit();
                        } catch (IllegalStateException exception) {
                            back(true);
                        }
                    } else if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                        MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), response.getRequestError().getSimpleMessage(),
                                (dialog, which) -> back(true)
                        );
                        presentFragment(fragment);
                    } else {
                        back(true);
                    }
                }));
    }

    @Override
    public void onConfirm() {
        // Hides the app bar and detaches the container's coordinator behavior, so the loader is no
        // longer laid out in coordination with the app bar.
        mAppBarLayout.setVisibility(View.GONE);
        ((CoordinatorLayout.LayoutParams) mFragmentContainer.getLayoutParams()).setBehavior(null);

        LoaderModel loaderModel = new LoaderModel();
        loaderModel.setTopText(getString(R.string.transferring_to_bank));

        try {
            // Replaces without a back stack entry, so the loader takes the confirm fragment's
            // place in the container.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, LoaderFragment.newInstance(loaderModel))
                    .commit();
        } catch (IllegalStateException exception) {
            Log.e("Stash", exception.getMessage());
            finish();
        }
        processTransaction();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onTransactionComplete(String deepLink) {

    }

    @Override
    public void onBackPressed() {
        // Only the system back key is gated here; the on-screen back button goes through onClick
        // without this check.
        if (!mProcessingTransaction)
            back(false);
    }

    @Override
    public void onClick(View v) {
        if (v == mBackButton) {
            back(false);
        }
    }

    /**
     * With finish false and at least one back stack entry, pops one entry and restores the amount
     * title; otherwise it closes the activity. For example, on the confirm screen (one entry)
     * back(false) returns to the amount screen, while on the amount screen (zero entries) it
     * finishes.
     */
    private void back(boolean finish) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && !finish) {
            getSupportFragmentManager().popBackStack();
            mTitleText.setText(R.string.transfer_amount);
        } else {
            this.finish();
        }
    }

    private void processTransaction() {
        mProcessingTransaction = true;
        compositeSubscription.remove(transferSubscription);
        transferSubscription = transferService.withdraw(mTransactionAmount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(simpleMessageResponse -> {
                    if (!simpleMessageResponse.hasError()) {
                        Map<String, String> eventInfo = new HashMap<>();
                        // Math.round on a float returns an int, so 12.5f is logged as "13" and
                        // 12.4f as "12". The transaction logger below receives the unrounded
                        // float.
                        eventInfo.put("Amount", Integer.toString(Math.round(mTransactionAmount)));

                        transactionLogger.logConfirmation(origin, "Withdrawal", mTransactionAmount);

                        analyticLogger.logEvent(AnalyticLogger.EventType.TRANSACTION, "Withdrawal Made", eventInfo);
                        // A successful withdrawal closes the screen after both log calls.
                        back(true);
                    } else if (simpleMessageResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                        MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), simpleMessageResponse.getRequestError().getSimpleMessage(),
                                (dialog, which) -> back(true));
                        presentFragment(fragment);
                    } else {
                        back(true);
                    }
                });
        // Added after subscribing so that onDestroy's clear also stops this request.
        compositeSubscription.add(transferSubscription);
    }

    @Override
    public ActivityComponent getActivityComponent() {
        // Returns the component created in onCreate; it is null before onCreate runs.
        return activityComponent;
    }
}
