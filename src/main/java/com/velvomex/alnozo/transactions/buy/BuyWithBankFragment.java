/*
 * Shows a confirmation screen for buying with money moved from the linked bank, then places the
 * purchase and, when the TransferModel asks, creates or updates a recurring auto-stash in the same
 * flow. onCreateView reads the TransferModel from the arguments and fills in the bank name, action
 * text, repeating note and button label. Tapping next reports the start to the listener, sends the
 * buy request and chains any auto-stash call onto its result. The merged CombinedResponse reaches
 * onCompleteResponse on the main thread, which reports failure, or logs analytics and reports
 * success. The shared CompositeSubscription ties the request in flight to the view's lifetime.
 */
package com.velvomex.alnozo.transactions.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.alnozo.api.model.TransactionResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.TransactionUtils;
import com.velvomex.widgets.misc.GlossaryEntryView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class BuyWithBankFragment extends TransferFragment {

    /**
     * Stores the model as a Parcelable argument so it outlives recreation; onCreateView reads it
     * back under the same key, so the two key strings must stay equal.
     */
    public static BuyWithBankFragment newInstance(TransferModel model) {
        Bundle args = new Bundle();
        args.putParcelable("transaction_model", model);

        BuyWithBankFragment fragment = new BuyWithBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every injected field stays null until onCreate runs the activity component's inject, so none
     * may be used before then.
     */
    @Inject
    BankInfo bankInfo;
    @Inject
    TransactionService transactionService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;
    @Inject
    TransactionLogger transactionLogger;
    @Inject
    AutoStashService autoStashService;
    @Inject
    AutoStashLogger autoStashLogger;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject
    GlossaryViewController glossaryViewController;

    @BindView(R.id.why_stash_cash_glossary)
    protected GlossaryEntryView whyStashCashGlossary;
    @BindView(R.id.payment_method)
    protected TextView methodView;
    @BindView(R.id.repeating_message_container)
    protected View repeatingMessageContainer;
    @BindView(R.id.repeating_message)
    protected TextView repeatingMessage;
    @BindView(R.id.next_button)
    protected Button nextButton;

    /**
     * unbinder, action and transferModel are set in onCreateView; transactionSubscription holds
     * the current buy request so that a repeated tap can replace it.
     */
    private Unbinder unbinder;
    private String action;
    private Subscription transactionSubscription;
    private TransferModel transferModel;

    /**
     * Injection runs after super.onCreate and needs the host activity to implement
     * ActivityComponentProvider, or the cast throws ClassCastException.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_buy_with_bank, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Falls back to the generic bank string when bankInfo has no bank account, so the payment
        // method and repeating text still have a name.
        String bankName = getString(R.string.bank);
        if (bankInfo.getBankAccount() != null) {
            bankName = bankInfo.getBankAccount().getBankName();
        }

        whyStashCashGlossary.setOnClickListener(v -> {
            GlossaryViewModel glossaryViewModel = glossaryViewModelFactory.makeNew(
                    getString(R.string.why_not_stash_cash_title),
                    getString(R.string.why_not_stash_cash_description), false);
            glossaryViewController.overlayGlossary(glossaryViewModel);

            Map<String, String> eventProps = new HashMap<>();
            eventProps.put("action", "open");
            eventProps.put("tooltip_id", "why_not_stash_cash");
            analyticLogger.logEvent("ToolTip", eventProps);
        });

        methodView.setText(bankName);
        transferModel = getArguments().getParcelable("transaction_model");

        String purchaseAmount = TextFormatUtils.formatMoney(transferModel.getAmount());

        // Deposits get a transferring-to text with the formatted amount, other purchases a fixed
        // purchasing text; onNext later shows this as the loader's top text.
        action = transferModel.isDeposit()
                ? getString(R.string.buy_transferring_to_format, purchaseAmount)
                : getString(R.string.buy_purchasing);

        // The repeating note appears only when this purchase will create or update an auto-stash,
        // with the frequency key turned into its lowercase display string.
        if (transferModel.isUpdateAutoStash() || transferModel.isCreateAutoStash()) {
            String frequency = AutoStashFrequency
                    .frequencyForKey(transferModel.getAutoStashFrequency())
                    .getDisplayString().toLowerCase();
            repeatingMessage.setText(getString(R.string.auto_stash_repeating_from_format, frequency, bankName));
            repeatingMessageContainer.setVisibility(View.VISIBLE);
        }

        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.buy_confirm_your_purchase),
                R.style.BuyToolbarTitle, Gravity.CENTER);
        ToolbarUtils.setTransparent(getActivity(), true);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());

        nextButton.setText(getString(R.string.buy_confirm_button_format, purchaseAmount, transferModel.getName()));
        nextButton.setOnClickListener(v -> onNext());
        return rootView;
    }

    /**
     * clear() unsubscribes the pending buy chain so its result is not delivered to a destroyed
     * view, while leaving the composite usable if the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        compositeSubscription.clear();
    }

    /**
     * The listener gets the loader texts before the request is sent, so the loading state shows
     * while the network call runs.
     */
    private void onNext() {
        LoaderModel loaderModel = new LoaderModel();
        loaderModel.setTopText(action);
        loaderModel.setBottomText(transferModel.getName());
        loaderModel.setMessage(getString(R.string.order_execution_copy));
        listener.onTransferStart(loaderModel);

        buyWithDeposit(transferModel.makeBuyWithDeposit());
    }

    private void buyWithDeposit(BuyWithDeposit buyWithDeposit) {
        // Removing the earlier subscription unsubscribes it, so a second tap drops any unfinished
        // result of the first request instead of delivering two responses.
        compositeSubscription.remove(transactionSubscription);

        // After a successful purchase, create or update the auto-stash as requested
        transactionSubscription = transactionService.buyWithDeposit(buyWithDeposit)
                .concatMap(transactionResponse -> {
                    CombinedResponse combinedResponse = new CombinedResponse();
                    combinedResponse.putResponse(transactionResponse);

                    // Auto-stash work runs only when the purchase response has no error, and
                    // create is checked before update, so a model with both flags only creates.
                    // Example: no error with create false and update true gives updateAutoStash,
                    // while an error with either flag gives just the purchase response.
                    return !transactionResponse.hasError() && transferModel.isCreateAutoStash()
                            ? createAutoStash(combinedResponse)
                            : !transactionResponse.hasError() && transferModel.isUpdateAutoStash()
                            ? updateAutoStash(combinedResponse)
                            : Observable.just(combinedResponse);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompleteResponse);
        // Adding the subscription to the composite is what lets onDestroyView's clear stop it.
        compositeSubscription.add(transactionSubscription);
    }

    /**
     * Builds an auto-stash with one allocation for this card, with the next run computed from the
     * current time and the chosen frequency. The model's id must parse as an int, or
     * Integer.parseInt throws NumberFormatException.
     */
    private Observable<CombinedResponse> createAutoStash(CombinedResponse combinedResponse) {
        Calendar calendar = Calendar.getInstance();

        AutoStash autoStash = new AutoStash();
        autoStash.setFrequency(transferModel.getAutoStashFrequency());
        autoStash.setNextExecution(AutoStash.calculateExecutionDate(calendar.getTime(),
                AutoStashFrequency.frequencyForKey(transferModel.getAutoStashFrequency())));

        AutoStashAllocation allocation = new AutoStashAllocation();
        allocation.setCardId(Integer.parseInt(transferModel.getId()));
        allocation.setCardName(transferModel.getName());
        allocation.setAmount(transferModel.getAmount());

        autoStash.addAllocation(allocation);

        // The auto-stash response goes into the same CombinedResponse that already holds the
        // purchase response, so onCompleteResponse sees both.
        return autoStashService.postAndUpdateAllocations(autoStash)
                .map(autoStashInvestmentsResponse -> {
                    combinedResponse.putResponse(autoStashInvestmentsResponse);
                    return combinedResponse;
                });
    }

    /**
     * Changes only the amount of the existing auto-stash entry for this id, then merges its
     * response the same way createAutoStash does.
     */
    private Observable<CombinedResponse> updateAutoStash(CombinedResponse combinedResponse) {
        return autoStashService.updateAmountForInvestment(transferModel.getId(),
                transferModel.getAmount())
                .map(autoStashInvestmentResponse -> {
                    combinedResponse.putResponse(autoStashInvestmentResponse);
                    return combinedResponse;
                });
    }

    /**
     * Only the purchase response's error decides failure. That response is always present, because
     * the concatMap step puts it in first. On success, any auto-stash responses travel in
     * combinedResponse into the status messages.
     */
    final void onCompleteResponse(CombinedResponse combinedResponse) {
        TransactionResponse transactionResponse = combinedResponse.getResponse(TransactionResponse.class);
        if (transactionResponse.hasError()) {
            listener.onTransferFailure(transactionResponse);
        } else {
            logEvent();
            transactionLogger.logConfirmation(transferModel.getOrigin(), "Purchase",
                    transferModel.getName(), "Bank", transferModel.getAmount());
            listener.onTransferSuccess(null, TransactionUtils.toStatusMessages(combinedResponse));
        }
    }

    /**
     * The action property is create_auto_stash in every branch, and the auto_stash property tells
     * the cases apart. The first matching flag wins, giving created, added, already_on or
     * declined, and the separate auto-stash logger is called only for created and added.
     */
    private void logEvent() {

        Map<String, String> properties = new HashMap<>();
        properties.put("amount", String.valueOf(transferModel.getAmount()));
        properties.put("card_name", transferModel.getName());
        properties.put("action", "create_auto_stash");
        properties.put("origin", "purchase");
        properties.put("payment_method", "deposit");
        boolean logAutoStash = true;

        if (transferModel.isCreateAutoStash()) {
            properties.put("frequency", AutoStashFrequency
                    .frequencyForKey(transferModel.getAutoStashFrequency()).getEventString());
            properties.put("auto_stash", "created");
        } else if (transferModel.isUpdateAutoStash()) {
            properties.put("auto_stash", "added");
        } else if (transferModel.isAutoStashEnabledForId()) {
            properties.put("auto_stash", "already_on");
            logAutoStash = false;
        } else {
            properties.put("auto_stash", "declined");
            logAutoStash = false;
        }

        analyticLogger.logEvent("Transaction", properties);

        if(logAutoStash) {
            autoStashLogger.logAutoStashEvent("Confirmation", transferModel.getOrigin(), transferModel);
        }

    }
}
