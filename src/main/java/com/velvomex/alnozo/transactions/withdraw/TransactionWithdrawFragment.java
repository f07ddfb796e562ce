/*
 * Collects and validates the amount for a withdrawal to the user's bank. newInstance packs the
 * origin and the setup object into the arguments, and onCreate injects the services and binds the
 * host activity as the listener. onCreateView reads the arguments back and takes the
 * available-to-withdraw value as the limit. onActivityCreated requests the bank account, whose
 * main-thread response fills the amount views through init. nextPress validates the entered amount
 * before handing it to the listener.
 */
package com.velvomex.alnozo.transactions.withdraw;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.transactions.OnTransactionListener;
import com.velvomex.alnozo.transactions.TransactionFragment;
import com.velvomex.alnozo.transactions.TransactionOrderType;
import com.velvomex.alnozo.transactions.TransactionSetupObject;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.ParseUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.transactions.DepositAmountType;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TransactionWithdrawFragment extends TransactionFragment {

    /**
     * Key for the parcelable setup object; the origin uses the literal key "arg_origin", so
     * newInstance and onCreateView must spell it the same way.
     */
    public static final String ARG_SETUP_OBJECT = "arg_setup_object";

    private String mOrigin;
    private OnTransactionListener mListener;
    private BankAccount mBankAccount;
    /**
     * Set in onActivityCreated and cancelled in onDestroyView, so a late bank response cannot
     * reach views that are gone.
     */
    private Subscription bankAccountSubscription;

    @Inject
    BankAccountService bankAccountService;

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    TransactionLogger transactionLogger;

    public static TransactionWithdrawFragment newInstance( String origin, @NonNull TransactionSetupObject setupObj ) {
        Bundle args = new Bundle();
        args.putString( "arg_origin", origin );
        args.putParcelable( ARG_SETUP_OBJECT, setupObj );

        TransactionWithdrawFragment fragment = new TransactionWithdrawFragment();
        fragment.setArguments( args );

        return fragment;
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject( this );

        try {
            mListener = (OnTransactionListener)getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Context must implement OnTransactionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        ViewGroup v = (ViewGroup)super.onCreateView( inflater, container, savedInstanceState );

        mOrigin = getArguments().getString( "arg_origin" );
        mSetupObject = getArguments().getParcelable( ARG_SETUP_OBJECT );

        // The available-to-withdraw value becomes the full value that validate compares against,
        // so it is the largest amount the screen accepts.
        mSetupObject.setFullValue( ParseUtils.floatValue( mSetupObject.getAvailableToWithdraw() ) );

        analyticLogger.logEvent( AnalyticLogger.EventType.NAVIGATION, "Viewed Withdrawal Screen" );

        return v;
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState ) {
        super.onActivityCreated( savedInstanceState );

        bankAccountSubscription = bankAccountService.getBank()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( response -> onBankAccountResponse( response ), throwable -> { } );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bankAccountSubscription.unsubscribe();
    }

    final void onBankAccountResponse( BankAccountResponse response ) {
        mBankAccount = response.getBankAccount();

        init();
    }

    @Override
    public TransactionOrderType getOrderType() {
        return TransactionOrderType.WITHDRAW;
    }

    @Override
    public String getCashLayoutGlossaryKey() {
        return "withdrawable_cash";
    }

    @Override
    public void nextPress() {
        if( validate() ) {
            // The amount is logged with the origin only after validation passes, then handed to
            // the host activity to move on.
            transactionLogger.logAmountPage( mOrigin, mAmountView.getAmount() );

            mListener.onNext( mAmountView.getAmount() );
        }
    }

    private void init() {
        header.setText("How much would you like to transfer to your bank?");
        mAmountView.hideDownArrowButton(true);
        mAmountView.setBankAccount( mBankAccount );
        mAmountView.setDepositAmountType( DepositAmountType.DEPOSIT );
        mDepositKeypad.hasDotButton(false);
        mAmountView.hideDownArrowButton(true);

        mCurrentHoldingLayout.setVisibility( View.INVISIBLE );

        // Shows the withdrawable cash from the setup object's string form, while validate uses the
        // float full value.
        mTopGlossaryItemTextView.setText( getString( R.string.withdraw_withdrawable_cash_format, mSetupObject.getAvailableToWithdrawStr() ) );

        mAmountView.toFromTextView.setText( getString(R.string.withdraw_to) );

        clearPress();
    }

    private boolean validate() {
        boolean isValid = true;
        float amount = mAmountView.getAmount();

        // A zero amount fails silently, while an amount above the full value also shows an alert;
        // with a full value of 250, 300 fails with the alert, 0 fails without it and 250 passes.
        boolean isAmountValue = amount != 0f;
        boolean isAmountValid = amount <= mSetupObject.getFullValue();

        if (!isAmountValid) {
            showInvalidWithdrawalAmount();
        }

        if (!isAmountValue || !isAmountValid) {
            isValid = false;
        }

        return isValid;
    }

    private void showInvalidWithdrawalAmount() {
        MessageDialogFragment dialog =
                AlertFactory.createAlert(
                        getString(R.string.app_name),
                        getString(R.string.withdraw_error_amount),
                        ( dialogInterface, which ) -> setAmountValue( 0f ),
                        false);

        ((BaseActivity) getActivity()).presentFragment(dialog);
    }
}
