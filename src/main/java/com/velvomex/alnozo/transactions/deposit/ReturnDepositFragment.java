/*
 * Runs a deposit amount screen. onCreate injects dependencies and reads the minimum and maximum
 * limits from configuration, so injection has to happen before those reads. onActivityCreated
 * fetches a new transaction and the bank account together, and only when both arrive does init set
 * up the inherited amount view, keypad, headers and cash balance row. nextPress checks the typed
 * amount against the limits and hands a TransferModel to the host activity through
 * OnTransferListener. The one network subscription is kept in compositeSubscription so
 * onDestroyView can cancel it.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.TransactionDetail;
import com.velvomex.alnozo.api.model.TransactionDetailResponse;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.transactions.OnTransferListener;
import com.velvomex.alnozo.transactions.TransactionFragment;
import com.velvomex.alnozo.transactions.TransactionOrderType;
import com.velvomex.alnozo.transactions.TransactionSetupObject;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.ui.activity.PopUpActivity;
import com.velvomex.ui.model.PopUpModel;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.transactions.DepositAmountType;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ReturnDepositFragment extends TransactionFragment
{
    private static final String ARG_ORIGIN = "arg_origin";
    /**
     * Upper and lower limits for one deposit, in the same units as mAmountView.getAmount(); both
     * are read once in onCreate and also appear in the alert texts.
     */
    private float maxDailyDeposit;
    private float minTransferValue;
    private BankAccount mBankAccount;

    /**
     * Read from the arguments in onCreate and copied into every TransferModel this screen
     * produces.
     */
    private String origin;

    @Inject TransactionService transactionService;
    @Inject BankAccountService bankAccountService;
    @Inject UserService userService;
    @Inject ManifestManager manifestManager;
    /**
     * Holds the network subscription from onActivityCreated; it is cleared in onDestroyView so a
     * late response cannot reach views that no longer exist.
     */
    @Inject CompositeSubscription compositeSubscription;
    @Inject AnalyticLogger analyticLogger;
    @Inject TransactionLogger transactionLogger;

    private OnTransferListener listener;

    /**
     * Use this factory rather than the constructor, because onCreate reads ARG_ORIGIN from
     * getArguments(), which is null without it.
     */
    public static ReturnDepositFragment newInstance(String origin)
    {
        Bundle args = new Bundle();
        args.putString(ARG_ORIGIN, origin);
        ReturnDepositFragment fragment = new ReturnDepositFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host activity must implement OnTransferListener, or this cast throws
        // ClassCastException when the fragment attaches.
        listener = (OnTransferListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider) getActivity()).getActivityComponent()
                .inject(this);

        // manifestManager is only set by the injection just above, so these reads must stay after
        // it.
        maxDailyDeposit = manifestManager.getConfiguration().getMaxDailyDeposit();
        minTransferValue = manifestManager.getConfiguration().getMinTransferValue();

        Bundle args = getArguments();
        origin = args.getString(ARG_ORIGIN);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Both requests are built here but only run once the zip below is subscribed.
        Observable<TransactionDetailResponse> transactionObservable = transactionService.beginTransaction();
        Observable<BankAccountResponse> bankAccountObservable = bankAccountService.getBank();

        // zip emits only after both sources have produced a value, pairing the first of each into
        // one CombinedResponse; observeOn moves the handler to the main thread, where touching
        // views is allowed.
        compositeSubscription.add(Observable
                .zip(transactionObservable, bankAccountObservable, (response, bankAccountResponse) ->
                        new CombinedResponse(response, bankAccountResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                {
                    // One error check covers the combined result, so a failure in either request
                    // takes the error path and neither response is used.
                    if (!response.hasError())
                    {
                        TransactionDetailResponse transactionDetailResponse = response.getResponse(TransactionDetailResponse.class);
                        BankAccountResponse bankAccountResponse = response.getResponse(BankAccountResponse.class);

                        // Create setup object with transaction response
                        TransactionDetail transactionDetail = transactionDetailResponse.getTransactionDetail();
                        // mSetupObject is inherited and must be set before init(), which reads its
                        // cash balance string.
                        mSetupObject = TransactionSetupObject.fromTransactionDetail(transactionDetail);

                        mBankAccount = bankAccountResponse.getBankAccount();

                        // The view setup waits until here because it needs both the setup object
                        // and the bank account.
                        init();
                    }
                    else
                    {
                        onError();
                    }
                })
        );
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cancels the request if it is still running; a later onActivityCreated adds a new
        // subscription to the same container.
        compositeSubscription.clear();
    }

    @Override
    public TransactionOrderType getOrderType()
    {
        return TransactionOrderType.DEPOSIT;
    }

    @Override
    public String getCashLayoutGlossaryKey()
    {
        // Returns null because this screen has no glossary key for the cash layout.
        return null;
    }

    @Override
    public void nextPress()
    {
        // A zero amount is ignored silently with no alert; any other amount must pass both limit
        // checks before anything is logged or sent.
        if(mAmountView.getAmount() != 0 && passValidations(mAmountView.getAmount()))
        {

            analyticLogger.logEvent("Insufficient Funds/Make Deposit-next");

            TransferModel transferModel = new TransferModel();
            transferModel.setAmount(mAmountView.getAmount());
            transferModel.setOrigin(origin);

            transactionLogger.logAmountPage(transferModel.getOrigin(), transferModel.getAmount());

            // Hands control back to the host activity with the amount and origin; this fragment
            // does nothing more for this transfer.
            listener.onTransferAmount(transferModel);
        }
    }

    private void onError()
    {
        // The only button runs onBackPressed on the activity, so closing the network error alert
        // also leaves the screen.
        MessageDialogFragment fragment = AlertFactory.createAlert(
                getString(R.string.default_stash_alert),
                getString(R.string.default_stash_alert_generic_network_error),
                (dialogInterface, i) -> getActivity().onBackPressed());
        ((BaseActivity) getActivity()).presentFragment(fragment);
    }

    private void init()
    {
        // Configures the inherited widgets for a whole-number deposit, shows the headers and a red
        // cash balance row that opens a hint, then resets the amount through clearPress().
        mAmountView.setDepositAmountType(DepositAmountType.DEPOSIT);

        // Hide curent holdings
        mCurrentHoldingLayout.setVisibility(View.INVISIBLE);

        // Disable keypad decimal
        mDepositKeypad.hasDotButton(false);

        // Setup header
        header.setText(R.string.transaction_deposit_fragment_return_header);
        subHeader.setVisibility(View.VISIBLE);
        subHeader.setText(R.string.transaction_deposit_fragment_return_sub_header);

        // Hide current holdings for Deposit
        mCurrentHoldingLayout.setVisibility(View.GONE);

        // Show Cash Balance
        mTopGlossaryItemTextView.setText(getString(R.string.cash_balance_format, mSetupObject.getCashBalanceStr()));
        mTopGlossaryItemTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.red1));

        // Setup the  Cash Balance Layout click action
        mDepositCashBalanceLayout.setOnClickListener(__ -> showNegativeBalanceHint());

        mAmountView.hideDownArrowButton(true);

        // Limits entry to whole numbers when the deposit type requires it, which matches the
        // keypad having no decimal button.
        mAmountView.setOnlyAllowsWholeNumbers(TransactionOrderType.isWholeType(TransactionOrderType.DEPOSIT));

        mAmountView.setBankAccount(mBankAccount);
        mAmountView.setDepositAmountType(DepositAmountType.DEPOSIT);

        // Call clearPress
        clearPress();
    }

    private boolean passValidations(float amount){
        // Both checks always run, so every failing limit shows its own alert. With a minimum of 5
        // and a maximum of 1000, an amount of 3 shows only the low-amount alert and 1500 shows
        // only the high-amount alert; either one returns false.
        boolean pass = true;
        if(isAmountBelowMinDeposit(amount)){
            // Show min amount alert
            showMinDepositAmountAlert();
            pass = false;
        }

        if(isAboveMaxDailyDeposit(amount)){
            // Show error alert
            showAboveMaxDailyDepositAlert();
            pass = false;
        }

        return pass;
    }

    private boolean isAmountBelowMinDeposit(double amount){
        return amount < minTransferValue;
    }

    private boolean isAboveMaxDailyDeposit(double amount){
        return amount > maxDailyDeposit;
    }

    private void showMinDepositAmountAlert(){
        String title = "Deposit amount too low.";
        String cancelString = "Cancel";
        // Locale.US keeps the decimal point fixed, and %.02f gives two decimals, so a minimum of 5
        // displays as "$5.00".
        String message = String.format(Locale.US, "Min. deposit amount: $%.02f", minTransferValue);
        String yesString = String.format(Locale.US, "Change deposit amount to $%.02f", minTransferValue);

        // The confirm button replaces the typed amount with the minimum itself. Cancel has a null
        // listener, so it just closes the dialog.
        DialogInterface.OnClickListener yesListener = (dialog, i) -> setAmountValue(minTransferValue);
        DialogInterface.OnClickListener noListener = null;
        MessageDialogFragment fragment = AlertFactory.createAlert(title, message, yesString, cancelString, yesListener, noListener);
        ((BaseActivity) getActivity()).presentFragment(fragment);
    }

    private void showAboveMaxDailyDepositAlert(){
        String title = "Deposit amount too high.";
        String message = String.format(Locale.US, "Max daily deposit: $%.02f", maxDailyDeposit);
        // This alert offers no correction, only the configured daily maximum.
        MessageDialogFragment fragment = AlertFactory.createAlert(title, message);
        ((BaseActivity) getActivity()).presentFragment(fragment);
    }

    private void showNegativeBalanceHint(){
        com.velvomex.ui.model.PopUpModel popUpModel = new PopUpModel();
        popUpModel.setActionBarTitle(getString(R.string.cash_balance));
        popUpModel.setTitle(getString(R.string.cash_balanse_negative_hint_header));
        popUpModel.setBody(getString(R.string.cash_balanse_negative_hint_message));
        PopUpActivity.startActivity(getActivity(), popUpModel);
    }
}
