/*
 * Shows a confirmation screen for a deposit or purchase that asks whether to repeat it through
 * auto-stash, then submits it. onCreateView reads the TransferModel from the arguments and,
 * depending on isDeposit, fills in the question, the button and the hosting activity's title. The
 * button runs onNext, which tells the listener the transfer started, records the radio choice on
 * the model and calls buyWithDeposit. That call chains the transaction request with an optional
 * auto-stash amount update, collects both responses in one CombinedResponse and delivers it on the
 * main thread to onCompleteResponse, which reports failure, or logs analytics and reports success.
 * Requests are held in the injected compositeSubscription, which onDestroyView clears.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.TransactionResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.TransactionUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DepositAddToAutoStashFragment extends TransferFragment {

    @BindView(R.id.auto_stash_repeat_question)
    protected TextView questionTextView;
    @BindView(R.id.auto_stash_repeat_radio_group)
    protected RadioGroup radioGroup;
    @BindView(R.id.auto_stash_repeat_next_button)
    protected Button nextButton;

    @Inject
    BankInfo bankInfo;
    @Inject
    CardsService cardsService;
    @Inject
    AutoStashService autoStashService;
    @Inject
    TransactionService transactionService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    AutoStashLogger autoStashLogger;
    @Inject
    TransactionLogger transactionLogger;

    private Unbinder unbinder;
    private TransferModel transferModel;
    /**
     * Top text for the loader shown in onNext, set in onCreateView: a deposit gets the
     * transferring string, the formatted amount and the to string, and a purchase gets only the
     * purchasing string.
     */
    private String action;
    /**
     * Compared case-insensitively with the model's name in onCompleteResponse to label the logged
     * confirmation as a Deposit or a Purchase.
     */
    private String stashCashKey;
    /**
     * Set from the radio group in onNext and read later by logEvent, so logging reflects the
     * choice made when the button was pressed.
     */
    private boolean autoStashOn;

    /**
     * Holds only the latest request; buyWithDeposit removes the previous one from the composite
     * before replacing it.
     */
    private Subscription transactionSubscription;

    /**
     * Stores the model in the arguments under the same key that onCreateView reads back.
     */
    public static DepositAddToAutoStashFragment newInstance(TransferModel transferModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("transaction_model", transferModel);

        DepositAddToAutoStashFragment fragment = new DepositAddToAutoStashFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView reads bankInfo and before onNext uses
        // the services and loggers.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit_add_to_auto_stash, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);

        stashCashKey = getString(R.string.stash_cash);

        // The generic bank string stays in place when no bank account is known; only the deposit
        // title uses this name.
        String bankName = getString(R.string.bank);
        if (bankInfo.getBankAccount() != null)
            bankName = bankInfo.getBankAccount().getBankName();

        transferModel = (TransferModel) getArguments().getParcelable("transaction_model");

        String amount = TextFormatUtils.formatMoney(transferModel.getAmount());
        // The frequency key stored on the model is turned into a display string, lowercased for
        // the question text.
        AutoStashFrequency autoStashFrequency = AutoStashFrequency.frequencyForKey(transferModel.getAutoStashFrequency());

        String title;
        if (transferModel.isDeposit()) {
            questionTextView.setText(getString(R.string.auto_stash_add_deposit_format, autoStashFrequency.getDisplayString().toLowerCase()));
            nextButton.setText(getString(R.string.confirm_transfer));
            action = String.format("%s %s %s", getString(R.string.transferring), amount, getString(R.string.to));
            title = getString(R.string.auto_stash_add_deposit_toolbar, amount, bankName);
        } else {
            questionTextView.setText(getString(R.string.auto_stash_add_purchase_format, autoStashFrequency.getDisplayString().toLowerCase()));
            nextButton.setText(getString(R.string.confirm_pruchase));
            action = getString(R.string.purchasing);
            title = getString(R.string.auto_stash_add_purchase_toolbar, amount, transferModel.getName());
        }

        // The title view belongs to the hosting activity's layout, not to this fragment's view, so
        // the activity must contain a title_text view.
        TextView titleText = (TextView) getActivity().findViewById(R.id.title_text);
        titleText.setText(title);

        nextButton.setOnClickListener(v -> onNext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the composite unsubscribes any pending request, so its callbacks cannot reach
        // the unbound views or the listener after the view is gone.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    private void onNext() {
        LoaderModel loaderModel = new LoaderModel();
        loaderModel.setTopText(action);
        loaderModel.setBottomText(transferModel.getName());
        // Only purchases get the order execution message under the loader.
        if (!transferModel.isDeposit())
            loaderModel.setMessage(getString(R.string.order_execution_copy));

        // The listener is told before the request starts, so the loader is showing while the
        // request runs.
        listener.onTransferStart(loaderModel);

        // Any state other than the yes button being checked, including no selection at all, counts
        // as declining auto-stash.
        autoStashOn = radioGroup.getCheckedRadioButtonId() == R.id.auto_stash_repeat_yes;
        transferModel.setUpdateAutoStash(autoStashOn);

        buyWithDeposit(transferModel.makeBuyWithDeposit(), autoStashOn);
    }

    private void buyWithDeposit(BuyWithDeposit buyWithDeposit, final boolean addToAutoStash) {
        compositeSubscription.remove(transactionSubscription);

        // concatMap starts the auto-stash update only after the transaction response arrives. For
        // example, a deposit with yes checked and no error yields a CombinedResponse holding both
        // responses; with no checked, it holds only the transaction response.
        transactionSubscription = transactionService.buyWithDeposit(buyWithDeposit)
                .concatMap(transactionResponse -> {
                    final CombinedResponse combinedResponse = new CombinedResponse();
                    combinedResponse.putResponse(transactionResponse);

                    // Only update the auto-stash amount once the transaction itself succeeded
                    if (!transactionResponse.hasError() && addToAutoStash) {
                        return onTransactionResponse(combinedResponse);
                    }
                    return Observable.just(combinedResponse);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(combinedResponse -> onCompleteResponse(combinedResponse),
                        throwable -> listener.onTransferFailure(new TransactionResponse()));

        compositeSubscription.add(transactionSubscription);
    }

    /**
     * Adds the auto-stash update response, made with the model's id and amount, to the same
     * CombinedResponse that already holds the transaction response.
     */
    private Observable<CombinedResponse> onTransactionResponse(CombinedResponse combinedResponse) {
        return autoStashService.updateAmountForInvestment(transferModel.getId(), transferModel.getAmount())
                .map(autoStashInvestmentResponse -> {
                    combinedResponse.putResponse(autoStashInvestmentResponse);
                    return combinedResponse;
                });
    }

    /**
     * Success depends only on the transaction response. An auto-stash response is passed on to the
     * status messages but never turns the result into a failure here.
     */
    final void onCompleteResponse(CombinedResponse combinedResponse) {
        TransactionResponse transactionResponse = combinedResponse.getResponse(TransactionResponse.class);

        if (transactionResponse.hasError()) {
            listener.onTransferFailure(transactionResponse);
        } else {
            logEvent();

            // A name equal to the stash cash string, ignoring case, is logged as a Deposit; any
            // other name is logged as a Purchase.
            String action = stashCashKey.equalsIgnoreCase(transferModel.getName()) ? "Deposit" : "Purchase";
            transactionLogger.logConfirmation(transferModel.getOrigin(), action, transferModel.getName(), "Bank", transferModel.getAmount());

            listener.onTransferSuccess(null, TransactionUtils.toStatusMessages(combinedResponse));
        }
    }

    /**
     * Sends one Transaction event with fixed action, origin and payment method values and an
     * auto_stash flag; when auto-stash was chosen, it also logs an auto-stash confirmation.
     */
    private void logEvent() {
        Map<String, String> props = new HashMap<>();
        props.put("amount", String.valueOf(transferModel.getAmount()));
        props.put("card_name", transferModel.getName());
        props.put("action", "addto_auto_stash");
        props.put("origin", "transfer");
        props.put("payment_method", "deposit");
        if (autoStashOn) {
            props.put("auto_stash", "added");
            autoStashLogger.logAutoStashEvent("Confirmation", transferModel.getOrigin(), transferModel);
        } else
            props.put("auto_stash", "declined");

        analyticLogger.logEvent("Transaction", props);
    }
}
