/*
 * Shows the confirmation screen for a purchase paid by bank deposit, fills its labels from the
 * injected bank info and the TransferModel in its arguments, and runs the purchase when the button
 * is tapped. The flow runs newInstance, then onCreate (injection), then onCreateView (binding and
 * labels), then onNext and buyWithDeposit. buyWithDeposit chains an auto-stash create or update
 * onto a transaction that succeeded and passes the merged CombinedResponse to onCompleteResponse
 * on the main thread. On success the user's sign-up step is updated, analytics are logged and the
 * inherited listener is told of the result. All requests live in the injected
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.BuyWithDeposit;
import com.velvomex.alnozo.api.model.CombinedResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.model.TransactionResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.TransactionUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.misc.GlossaryEntryView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Confirmation fragment for bank deposit transactions.
 */
public class BuyWithBankRegFragment extends TransferFragment {

    /**
     * These fields are set by BuyWithBankRegFragment_MembersInjector during onCreate, so none of
     * them can be used before that call.
     */
    @Inject BankInfo bankInfo;
    @Inject AutoStashService autoStashService;
    @Inject TransactionService transactionService;
    @Inject UserService userService;
    /**
     * Holds both the transaction chain and the later user-update request, so onDestroyView can
     * cancel both at once.
     */
    @Inject CompositeSubscription compositeSubscription;
    @Inject AnalyticLogger analyticLogger;
    @Inject AutoStashLogger autoStashLogger;
    @Inject TransactionLogger transactionLogger;

    @BindView(R.id.payment_method) protected TextView methodView;
    @BindView(R.id.why_stash_cash_glossary) protected GlossaryEntryView whyStashCashGlossary;
    @BindView(R.id.repeating_message_container) protected View repeatingMessageContainer;
    @BindView(R.id.repeating_message) protected TextView repeatingMessage;
    @BindView(R.id.next_button) protected Button nextButton;

    private Unbinder unbinder;
    /**
     * Null until onCreateView reads it from the arguments; onNext, the auto-stash builders and
     * logEvent all depend on it.
     */
    private TransferModel transferModel;
    /**
     * Top text for the loader, worked out once in onCreateView and shown again by onNext.
     */
    private String action;
    /**
     * Kept separately so a new purchase request can take the previous one out of the composite
     * before replacing it.
     */
    private Subscription transactionSubscription;

    /**
     * Puts the model under "transaction_model", the key onCreateView reads, so the model survives
     * when the system recreates the fragment.
     */
    public static BuyWithBankRegFragment newInstance(TransferModel transferModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("transaction_model", transferModel);
        BuyWithBankRegFragment frag = new BuyWithBankRegFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateView, which reads bankInfo at once.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_with_bank, container, false);
        unbinder = ButterKnife.bind(this, view);


        // Uses the generic bank label when no bank account is linked, and the account's bank name
        // otherwise.
        String bankString = getString(R.string.bank);

        if (bankInfo.getBankAccount() != null) {
            bankString = bankInfo.getBankAccount().getBankName();
        }

        whyStashCashGlossary.setVisibility(View.INVISIBLE);
        methodView.setText(bankString);

        // The arguments are read here rather than in onCreate, so transferModel is set again each
        // time the view is created.
        transferModel = getArguments().getParcelable("transaction_model");

        String amountFormatted = TextFormatUtils.formatMoney(transferModel.getAmount());

        // For a deposit the loader text carries the formatted amount; any other purchase gets a
        // fixed purchasing text.
        if(transferModel.isDeposit())
            action = getString(R.string.buy_transferring_to_format, amountFormatted);
         else
            action = getString(R.string.buy_purchasing);


        // The repeating notice is shown only when this purchase will create or update an
        // auto-stash; the stored frequency key is mapped to its display string and lowercased to
        // fit inside the sentence.
        if(transferModel.isUpdateAutoStash() || transferModel.isCreateAutoStash()) {
            String frequency = AutoStashFrequency
                    .frequencyForKey(transferModel.getAutoStashFrequency())
                    .getDisplayString().toLowerCase();

            repeatingMessage.setText(getString(R.string.auto_stash_repeating_from_format, frequency, bankString));
            repeatingMessageContainer.setVisibility(View.VISIBLE);
        }

        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.buy_confirm_your_purchase), R.style.BuyToolbarTitle, Gravity.CENTER);
        ToolbarUtils.setTransparent(getActivity(), true);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());


        nextButton.setText(getString(R.string.buy_confirm_button_format, amountFormatted, transferModel.getName()));
        nextButton.setOnClickListener(v -> onNext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() unsubscribes every pending request, so no response arrives to touch views that
        // were just unbound; the composite can still be used if the view is created again.
        compositeSubscription.clear();
    }

    /**
     * The loader is shown through the listener before the request starts, so it is on screen while
     * the network call runs.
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
        // In RxJava 1, removing a subscription from a CompositeSubscription also unsubscribes it,
        // so a second tap cancels the earlier chain before a new one starts.
        compositeSubscription.remove(transactionSubscription);
        // concatMap makes the auto-stash call start only after the transaction response arrives,
        // so both responses end up in order in one CombinedResponse.
        transactionSubscription = transactionService.buyWithDeposit(buyWithDeposit)
                .concatMap(transactionResponse -> {

                    CombinedResponse combinedResponse = new CombinedResponse();
                    combinedResponse.putResponse(transactionResponse);

                    //If transaction failed, don't create the autostash.
                    if(!transactionResponse.hasError() && transferModel.isCreateAutoStash())
                        return createAutoStash(combinedResponse);
                    else if(!transactionResponse.hasError() && transferModel.isUpdateAutoStash())
                        return updateAutoStash(combinedResponse);

                    // Reached when the transaction failed or the model asks for no auto-stash
                    // change; the transaction response alone goes on.
                    return Observable.just(combinedResponse);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompleteResponse);

        compositeSubscription.add(transactionSubscription);

    }

    private Observable<CombinedResponse> createAutoStash(CombinedResponse previousResponses) {
        Calendar executionCal = Calendar.getInstance();
        AutoStash autoStash = new AutoStash();
        autoStash.setFrequency(transferModel.getAutoStashFrequency());
        // The next run is worked out from the current time and the model's frequency.
        autoStash.setNextExecution(AutoStash.calculateExecutionDate(executionCal.getTime(),
                AutoStashFrequency.frequencyForKey(transferModel.getAutoStashFrequency())));

        AutoStashAllocation allocation = new AutoStashAllocation();
        // The model id must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException inside the chain.
        allocation.setCardId(Integer.parseInt(transferModel.getId()));
        allocation.setCardName(transferModel.getName());
        allocation.setAmount(transferModel.getAmount());

        autoStash.addAllocation(allocation);

        // map adds the auto-stash response to the same CombinedResponse, so onCompleteResponse
        // sees the transaction result and the auto-stash result together.
        return autoStashService.postAndUpdateAllocations(autoStash)
                .map(response -> {
                    previousResponses.putResponse(response);
                    return previousResponses;
                });
    }

    private Observable<CombinedResponse> updateAutoStash(CombinedResponse previousResponses) {
        return autoStashService.updateAmountForInvestment(transferModel.getId(),
                transferModel.getAmount())
                .map(response -> {
                    previousResponses.putResponse(response);
                    return previousResponses;
                });
    }

    /**
     * Failure is decided only by the TransactionResponse; an auto-stash response still reaches the
     * success path and is turned into status messages there.
     */
    final void onCompleteResponse(CombinedResponse combinedResponse) {
        TransactionResponse response = combinedResponse.getResponse(TransactionResponse.class);

        if (response.hasError()) {
            listener.onTransferFailure(response);
        } else {

            // A successful purchase marks sign-up step 2 as done on the user record before success
            // is reported.
            UserService.ParamBuilder params = new UserService.ParamBuilder()
                    .setSignUpStep(2);

            compositeSubscription.add(userService.updateUser(params.build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userResponse -> {

                        if (!userResponse.hasError()) {
                            analyticLogger.logUserAttribute("Last Signup Step Completed", "2");

                            logEvent();

                            transactionLogger.logConfirmation(transferModel.getOrigin(), "Purchase", transferModel.getName(),
                                    "Bank", transferModel.getAmount());

                            listener.onTransferSuccess(null, TransactionUtils.toStatusMessages(combinedResponse));
                        } else {
                            // Only a MAP-type error with at least one entry gets an alert;
                            // dismissing it still reports success with no messages, since the
                            // purchase itself went through.
                            if (userResponse.getRequestError().getErrorType() == RequestErrorType.MAP && !userResponse.getRequestError().getMap().isEmpty()) {
                                String errorMessage = TextFormatUtils.formatMapError(userResponse.getRequestError().getMap());
                                MessageDialogFragment dialog = AlertFactory.createAlert(getString(R.string.default_stash_alert),
                                        errorMessage,
                                        (dialogInterface, which) -> listener.onTransferSuccess(null, null));

                                ((BaseActivity) getActivity()).presentFragment(dialog);
                            } else {
                                // Any other user-update error is passed over silently and the
                                // purchase is reported as a success without status messages.
                                listener.onTransferSuccess(null, null);
                            }
                        }
                    }));



        }
    }

    /**
     * Builds the "Transaction" analytics event from the model and logs the separate auto-stash
     * event only when this purchase created or changed one.
     */
    private void logEvent() {
        Map<String, String> transactionEventProps = new HashMap<>();
        transactionEventProps.put("amount", String.valueOf(transferModel.getAmount()));
        transactionEventProps.put("card_name", transferModel.getName());
        transactionEventProps.put("action", "create_auto_stash");
        transactionEventProps.put("origin", "registration_purchase");
        transactionEventProps.put("payment_method", "deposit");
        boolean autoStashValuePresent = true;

        //One of the attributes below must be set
        if (transferModel.isCreateAutoStash()) {
            transactionEventProps.put("frequency", AutoStashFrequency
                    .frequencyForKey(transferModel.getAutoStashFrequency())
                    .getEventString());
            transactionEventProps.put("auto_stash", "created");

        } else if (transferModel.isUpdateAutoStash()) {
            transactionEventProps.put("auto_stash", "added");
        } else if (transferModel.isAutoStashEnabledForId()) {
            transactionEventProps.put("auto_stash", "already_on");
            autoStashValuePresent = false;
        } else {
            transactionEventProps.put("auto_stash", "declined");
            autoStashValuePresent = false;
        }

        analyticLogger.logEvent("Transaction", transactionEventProps);

        //Log the auto stash event if the transaction initiated an autostash event
        if (autoStashValuePresent) {
            autoStashLogger.logAutoStashEvent("Confirmation",
                    transferModel.getOrigin(),
                    transferModel);
        }
    }
}
