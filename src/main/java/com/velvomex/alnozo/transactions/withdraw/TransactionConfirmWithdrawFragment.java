/*
 * Shows the withdraw confirmation screen for an amount chosen earlier. newInstance stores the
 * amount and a TransactionConfirmObject as arguments, onCreate injects services and takes the host
 * activity as OnTransactionListener, and onCreateView reads the arguments back and logs a view
 * event. onActivityCreated then requests the bank account. Only when the account arrives does init
 * fill the title, messages, amount widget and glossary link, so the screen text depends on that
 * request succeeding. Confirm is forwarded to the listener, cancel does nothing here, and
 * onDestroyView ends the request's subscription.
 */
package com.velvomex.alnozo.transactions.withdraw;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.transactions.OnTransactionListener;
import com.velvomex.alnozo.transactions.TransactionConfirmFragment;
import com.velvomex.alnozo.transactions.TransactionConfirmObject;
import com.velvomex.alnozo.transactions.TransactionOrderType;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.widgets.transactions.DepositAmountType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TransactionConfirmWithdrawFragment extends TransactionConfirmFragment {

    public static final String ARG_TRANSACTION_AMOUNT = "arg_transaction_amount";
    public static final String ARG_CONFIRM_OBJECT = "arg_confirm_object";

    @Inject
    BankAccountService bankAccountService;

    @Inject
    ManifestManager manifestManager;

    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;

    @Inject
    GlossaryViewController glossaryViewController;

    @Inject
    AnalyticLogger analyticLogger;

    private OnTransactionListener mListener;
    private float mTransactionAmount;
    private BankAccount mBankAccount;
    private Subscription bankAccountSubscription;

    /**
     * The public key constants are the ones onCreateView reads, so any other code building these
     * arguments must use them.
     */
    public static TransactionConfirmWithdrawFragment newInstance(float transactionAmount, TransactionConfirmObject confirmObject) {
        Bundle args = new Bundle();
        args.putFloat(ARG_TRANSACTION_AMOUNT, transactionAmount);
        args.putParcelable(ARG_CONFIRM_OBJECT, confirmObject);
        TransactionConfirmWithdrawFragment fragment = new TransactionConfirmWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);

        try {
            mListener = (OnTransactionListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Context must implement OnTransactionListener");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A missing amount argument reads as 0.
        mTransactionAmount = getArguments().getFloat(ARG_TRANSACTION_AMOUNT);
        mConfirmObject = getArguments().getParcelable(ARG_CONFIRM_OBJECT);
        Map<String, String> eventInfo = new HashMap<>();
        // The amount is rounded to a whole number for the event; for example, 12.5 becomes 13 and
        // 12.49 becomes 12.
        eventInfo.put("Screen", String.valueOf(Math.round(mTransactionAmount)));
        analyticLogger.logEvent("Viewed Withdraw Screen", eventInfo);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The response is observed on the main thread because init writes to views. mConfirmObject
        // is already set by then, since onCreateView runs before onActivityCreated.
        bankAccountSubscription = bankAccountService.getBank()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onBankAccountResponse((BankAccountResponse) response),
                        throwable -> {
                            // The screen text stays unfilled when the bank account cannot be loaded.
                        });
    }

    /**
     * Stores the account before calling init, which reads its bank name for the title.
     */
    final void onBankAccountResponse(BankAccountResponse response) {
        mBankAccount = response.getBankAccount();
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the subscription here keeps a late response from calling init against views that
        // have been torn down.
        bankAccountSubscription.unsubscribe();
    }

    @Override
    public TransactionOrderType getOrderType() {
        return TransactionOrderType.WITHDRAW;
    }

    @Override
    public void confirmPress() {
        // Confirmation carries no amount; the listener is only told that the user confirmed.
        mListener.onConfirm();
    }

    @Override
    public void cancelPress() {
        // no-op
    }

    private void init() {
        // The title format is filled with the bank name and parsed as HTML, so markup in the
        // string resource takes effect.
        Spanned titleText = Html.fromHtml(getString(R.string.transaction_confirm_withdraw_title_format, mBankAccount.getBankName()));
        mTopTextView.setText(titleText);

        mMessageTextView.setText(getString(R.string.transaction_confirm_withdraw_message));

        mGlossaryTextView.setText(getString(R.string.transaction_confirm_withdraw_withdrawable_cash_format, mConfirmObject.getAvailableToWithdrawStr()));

        setConfirmButtonText(getString(R.string.confirm));

        mConfirmAmountWidget.hideAmountWidgetTop(true);
        mConfirmAmountWidget.hideDownArrowButton(true);
        mConfirmAmountWidget.setDepositAmountType(DepositAmountType.CONFIRMDEPOSIT);
        // The widget shows the amount passed to newInstance, not one entered on this screen.
        mConfirmAmountWidget.setAmount(mTransactionAmount);

        // Tapping the bottom glossary item looks up the "withdrawable_cash" entry at tap time and
        // overlays it.
        mConfirmBottomGlossaryItemLayout.setOnClickListener(v -> glossaryViewController
                .overlayGlossary(glossaryViewModelFactory.makeNew(manifestManager.getGlossaryForKey("withdrawable_cash"))));
    }
}
