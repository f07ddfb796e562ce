/*
 * Builds the purchase confirmation screen from a TransferModel passed in the arguments. It offers
 * a spinner of payment methods, records whether an entry past the first is chosen, and on confirm
 * submits a buy through TransactionService. When the buy has no error and the model asks to create
 * or update an automatic investment, a second AutoStashService call is chained, and both responses
 * are gathered into one CombinedResponse. The result goes back through the inherited listener as
 * success or failure, with analytics logged on success. Requests live in the injected
 * CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.velvomex.alnozo.transactions.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.AutoStashInvestmentResponse;
import com.velvomex.alnozo.api.model.AutoStashInvestmentsResponse;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.TransactionResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.TransactionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment that shows at the end of the Buy Transaction. This allows the user to choose how
 * they would like to make an investment (using StashCash or stash Bank).
 */
public class BuyWithSelectionFragment extends TransferFragment implements AdapterView
        .OnItemSelectedListener {

    /**
     * ButterKnife binds these in onCreateView and resets them to null in onDestroyView. These and
     * the injected fields below are not private, so binding and injection code in this package can
     * assign them directly.
     */
    @BindView(R.id.payment_method) Spinner methodSpinner;
    @BindView(R.id.payment_method_note) View noteContainer;
    @BindView(R.id.next_button) Button nextButton;
    @BindView(R.id.repeating_message_container) View repeatingMessageContainer;
    @BindView(R.id.repeating_message) TextView repeatingMessage;

    @Inject BankInfo bankInfo;
    @Inject AutoStashService autoStashService;
    @Inject TransactionService transactionService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject AnalyticLogger analyticLogger;
    @Inject AutoStashLogger autoStashLogger;
    @Inject TransactionLogger transactionLogger;
    @Inject ManifestManager manifestManager;

    private Unbinder unbinder;
    /**
     * True when the spinner's selection is past position 0, which is the bank entry. It picks
     * makeBuyWithDeposit over makeBuy and sets the analytics labels.
     */
    private boolean makeDeposit;
    /**
     * Holds the latest buy request, so that a repeated confirm can take it out of
     * compositeSubscription before a new one starts.
     */
    private Subscription transactionSubscription;
    private TransferModel transferModel;

    private String action;

    /**
     * The model is stored under the same key that onCreateView reads. A fragment built without
     * this factory has no arguments and fails there.
     */
    public static BuyWithSelectionFragment newInstance(TransferModel transferModel) {
        Bundle args = new Bundle();
        args.putParcelable("transaction_model", transferModel);

        BuyWithSelectionFragment fragment = new BuyWithSelectionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run here, before onCreateView reads bankInfo and manifestManager.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_with_selection, container, false);

        unbinder = ButterKnife.bind(this, view);

        transferModel = getArguments().getParcelable("transaction_model");

        final String amountStr = TextFormatUtils.formatMoney(transferModel.getAmount());

        List<String> methodsList = new ArrayList<>();
        methodsList.add(getString(R.string.stash_cash));

        // The bank is offered only when an account exists and the amount is at or above the
        // configured minimum. With a minimum of 10, an amount of 25 gives two entries, while 5
        // gives only the first, so the position stays 0 and no deposit is made.
        float minTransferAmount = manifestManager.getConfiguration().getMinTransferValue();
        if (bankInfo.hasBankAccount() && transferModel.getAmount() >= minTransferAmount) {
            methodsList.add(bankInfo.getBankAccount().getBankName());
        }

        PaymentMethodAdapter dataAdapter = new PaymentMethodAdapter(getContext(), methodsList);
        dataAdapter.setDropDownViewResource(R.layout.buy_spinner_item_layout);
        methodSpinner.setAdapter(dataAdapter);
        methodSpinner.setOnItemSelectedListener(this);

        nextButton.setText(getString(R.string.confirm_pruchase));

        action = getString(R.string.purchasing);

        // For a new or updated repeating investment, the message names the frequency in lower case
        // and the linked bank's name.
        if (transferModel.isUpdateAutoStash() || transferModel.isCreateAutoStash()) {
            String frequencyString = AutoStashFrequency.frequencyForKey(transferModel
                    .getAutoStashFrequency()).getDisplayString().toLowerCase();
            repeatingMessage.setText(getString(R.string.auto_stash_repeating_from_format,
                    frequencyString, bankInfo.getBankAccount().getBankName()));

            repeatingMessageContainer.setVisibility(View.VISIBLE);
        }

        // Show the pending note if the bank account is still pending
        if (bankInfo.hasBankAccount() && bankInfo.getBankAccount().isPending()) {
            noteContainer.setVisibility(View.VISIBLE);
        } else {
            noteContainer.setVisibility(View.GONE);
        }

        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.buy_confirm_your_purchase), R
                .style.BuyToolbarTitle, Gravity.CENTER);
        ToolbarUtils.setTransparent(getActivity(), true);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

        // The final button text combines the formatted amount with the model's name.
        nextButton.setText(getString(R.string.buy_confirm_button_format, amountStr, transferModel
                .getName()));
        nextButton.setOnClickListener(v -> onNext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the composite unsubscribes any pending request, so onCompleteResponse is not
        // reached after the views are unbound.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    /**
     * Tells the host that a transfer has started, passing a loader built from the action text and
     * item name. It then builds the request from the current spinner choice and sends it.
     */
    private void onNext() {
        LoaderModel loaderModel = new LoaderModel();
        loaderModel.setTopText(action);
        loaderModel.setBottomText(transferModel.getName());
        loaderModel.setMessage(getString(R.string.order_execution_copy));
        listener.onTransferStart(loaderModel);

        BuyWithDeposit buyWithDeposit;
        if (makeDeposit) {
            buyWithDeposit = transferModel.makeBuyWithDeposit();
        } else {
            buyWithDeposit = transferModel.makeBuy();
        }

        buyWithDeposit(buyWithDeposit);
    }

    private void buyWithDeposit(BuyWithDeposit buyWithDeposit) {
        // Dropping the previous subscription first keeps at most one buy tracked; in RxJava 1,
        // removing a subscription from a CompositeSubscription also unsubscribes it.
        compositeSubscription.remove(transactionSubscription);

        transactionSubscription = transactionService.buyWithDeposit(buyWithDeposit)
                .concatMap(transactionResponse -> {
                    CombinedResponse response = new CombinedResponse();
                    response.putResponse(transactionResponse);

                    // Buy successful
                    if (!transactionResponse.hasError() && transferModel.isCreateAutoStash()) {
                        return createAutoStash(response);
                    } else if (!transactionResponse.hasError() && transferModel
                            .isUpdateAutoStash()) {
                        return updateAutoStash(response);
                    }
                    return Observable.just(response);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompleteResponse);

        compositeSubscription.add(transactionSubscription);
    }

    private Observable<CombinedResponse> createAutoStash(CombinedResponse response) {
        // The first run date is computed from the current time and the chosen frequency. The
        // allocation carries this item's id, name and amount.
        Calendar today = Calendar.getInstance();
        AutoStash autoStash = new AutoStash();
        autoStash.setFrequency(transferModel.getAutoStashFrequency());
        autoStash.setNextExecution(AutoStash.calculateExecutionDate(today.getTime(),
                AutoStashFrequency.frequencyForKey(transferModel.getAutoStashFrequency())));

        AutoStashAllocation autoStashAllocation = new AutoStashAllocation();
        // The model's id is a String here, so a non-numeric id makes parseInt throw
        // NumberFormatException inside the stream.
        autoStashAllocation.setCardId(Integer.parseInt(transferModel.getId()));
        autoStashAllocation.setCardName(transferModel.getName());
        autoStashAllocation.setAmount(transferModel.getAmount());

        autoStash.addAllocation(autoStashAllocation);

        // The auto-stash reply is added to the same CombinedResponse, so the caller receives the
        // buy and auto-stash results together.
        return autoStashService.postAndUpdateAllocations(autoStash)
                .map(investmentsResponse -> {
                    response.putResponse(investmentsResponse);
                    return response;
                });
    }

    private Observable<CombinedResponse> updateAutoStash(CombinedResponse response) {
        // Only the amount of the existing investment for this id is sent; the frequency is not
        // changed.
        return autoStashService.updateAmountForInvestment(transferModel.getId(), transferModel
                .getAmount()).map(autoStashInvestmentResponse -> {
            response.putResponse(autoStashInvestmentResponse);
            return response;
        });
    }

    /**
     * The buy response is always present, because the concatMap step puts it in first. Only its
     * error decides failure here; any auto-stash results travel on as status messages.
     */
    final void onCompleteResponse(CombinedResponse combinedResponse) {
        final TransactionResponse transactionResponse = combinedResponse.getResponse(TransactionResponse
                .class);

        if (transactionResponse.hasError()) {
            listener.onTransferFailure(transactionResponse);
        } else {
            logEvent();

            // A deposit maps to the labels Bank and Deposit; otherwise the labels are StashCash
            // and Purchase.
            final String paymentMethod = makeDeposit ? "Bank" : "StashCash";
            final String logAction = makeDeposit ? "Deposit" : "Purchase";

            transactionLogger.logConfirmation(transferModel.getOrigin(), logAction, transferModel
                    .getName(), paymentMethod, transferModel.getAmount());

            listener.onTransferSuccess(null, TransactionUtils.toStatusMessages(combinedResponse));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is always the first entry added in onCreateView, so any other position means
        // the bank entry.
        makeDeposit = position != 0;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sends one Transaction event with amount, name and payment method, plus an auto_stash state
     * chosen in this order: created, added, already_on, declined.
     */
    private void logEvent() {
        Map<String, String> transactionProperties = new HashMap<>();
        transactionProperties.put("amount", String.valueOf(transferModel.getAmount()));
        transactionProperties.put("card_name", transferModel.getName());
        transactionProperties.put("action", "create_auto_stash");
        transactionProperties.put("origin", "purchase");
        transactionProperties.put("payment_method", makeDeposit ? "deposit" : "buying_power");

        // Only a created or updated auto-stash also sends a Confirmation event to autoStashLogger,
        // and only the created case records the frequency.
        boolean shouldLogAutoStash = false;
        if (transferModel.isCreateAutoStash()) {
            shouldLogAutoStash = true;
            transactionProperties.put("frequency", AutoStashFrequency.frequencyForKey(transferModel
                    .getAutoStashFrequency()).getEventString());
            transactionProperties.put("auto_stash", "created");
        } else if (transferModel.isUpdateAutoStash()) {
            shouldLogAutoStash = true;
            transactionProperties.put("auto_stash", "added");
        } else if (transferModel.isAutoStashEnabledForId()) {
            transactionProperties.put("auto_stash", "already_on");
        } else {
            transactionProperties.put("auto_stash", "declined");
        }
        analyticLogger.logEvent("Transaction", transactionProperties);

        if (shouldLogAutoStash) {
            autoStashLogger.logAutoStashEvent("Confirmation", transferModel.getOrigin(),
                    transferModel);
        }
    }
}
