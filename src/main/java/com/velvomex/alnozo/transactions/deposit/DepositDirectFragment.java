/*
 * Shows the final confirmation screen for a transfer and then submits it. onCreate injects the
 * dependencies. onCreateView reads the TransferModel from the arguments and fills in the bank
 * label, the button text, the loader text and the host toolbar title. The button runs onNext,
 * which hands a LoaderModel to the listener and posts a buy-with-deposit request. The response
 * arrives on the main thread in onTransactionResponse, which either reports the failure or logs
 * the transfer and reports success.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.model.TransactionResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.TransferFragment;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.TransactionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DepositDirectFragment extends TransferFragment {

    @Inject UserManager userManager;
    @Inject BankInfo bankInfo;
    @Inject AutoStashService autoStashService;
    @Inject TransactionService transactionService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject AnalyticLogger analyticLogger;
    @Inject TransactionLogger transactionLogger;

    @BindView(R.id.deposit_direct_method)protected TextView methodView;
    @BindView(R.id.deposit_direct_next_button) protected Button nextButton;
    /**
     * Loader top text, built in onCreateView and read in onNext. A deposit gets transferring, the
     * amount and to; a purchase gets only the purchasing string.
     */
    private String action;
    private TransferModel transferModel;
    /**
     * Localized stash-cash label. It is compared case-insensitively with the model's name to
     * decide whether the confirmation is logged as Deposit or Purchase.
     */
    private String stashCashKey;

    private Unbinder unbinder;

    /**
     * Stores the model under "transaction_model", the same key onCreateView reads back, so the two
     * strings must stay identical.
     */
    public static DepositDirectFragment newInstance(TransferModel transferModel){
        Bundle args = new Bundle();
        args.putParcelable("transaction_model", transferModel);
        DepositDirectFragment fragment = new DepositDirectFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads bankInfo and before onNext uses
        // transactionService.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deposit_direct, container, false);

        unbinder = ButterKnife.bind(this,view);

        stashCashKey = getString(R.string.stash_cash);

        String bankTitle = getString(R.string.bank);

        // Falls back to the generic bank string when no bank account is on file.
        if (bankInfo.getBankAccount() != null) {
            bankTitle = bankInfo.getBankAccount().getBankName();
        }

        methodView.setText(bankTitle);

        // Requires arguments set through newInstance, otherwise getArguments() is null. The model
        // read here is the one onNext and onTransactionResponse use later.
        transferModel = getArguments().getParcelable("transaction_model");
        String formattedAmount = TextFormatUtils.formatMoney(transferModel.getAmount());

        String toolbarTitle;

        // Deposits and purchases differ in button text, loader text and toolbar title. A deposit's
        // title names the bank; a purchase's title names the model's name.
        if(transferModel.isDeposit()) {
            nextButton.setText(getString(R.string.confirm_transfer));
            action = String.format("%s %s %s", getString(R.string.transferring), formattedAmount, getString(R.string.to));
            toolbarTitle = getString(R.string.auto_stash_add_deposit_toolbar, formattedAmount, bankTitle);
        }
        else  {
            nextButton.setText(getString(R.string.confirm_pruchase));
            action = getString(R.string.purchasing);
            toolbarTitle = getString(R.string.auto_stash_add_purchase_toolbar, formattedAmount, transferModel.getName());
        }

        // The title view belongs to the host activity, so the activity layout must contain
        // title_text.
        TextView title = (TextView) getActivity().findViewById(R.id.title_text);
        title.setText(toolbarTitle);

        nextButton.setOnClickListener(v -> onNext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() unsubscribes a pending request, so its response cannot reach a fragment whose
        // views are unbound, and the composite stays usable when the view is created again.
        compositeSubscription.clear();
    }


    /**
     * Shows the loader through the listener before the request starts; only purchases add the
     * order execution message. The request is added to compositeSubscription so that onDestroyView
     * can cancel it.
     */
    private void onNext() {
        LoaderModel loaderModel = new LoaderModel();
        loaderModel.setTopText(action);
        loaderModel.setBottomText(transferModel.getName());

        if (!transferModel.isDeposit()) {
            loaderModel.setMessage(getString(R.string.order_execution_copy));
        }

        listener.onTransferStart(loaderModel);

        compositeSubscription.add(transactionService.buyWithDeposit(transferModel.makeBuyWithDeposit())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> this.onTransactionResponse(response)
        ));

    }

    /**
     * On error, only the failure callback runs. On success, the response becomes a single
     * StatusMessage, analytics and a confirmation are logged, and the listener gets a null first
     * argument and that list. Example: if the model's name equals the stash-cash label ignoring
     * case, the logged type is Deposit; any other name gives Purchase.
     */
    final void onTransactionResponse(TransactionResponse response) {
        if (response.hasError()) {
            listener.onTransferFailure(response);
        } else {
            List<StatusMessage> statusList = new ArrayList<>();
            statusList.add(TransactionUtils.toStatusMessage(response));
            logEvent();
            String transactionType = stashCashKey.equalsIgnoreCase(transferModel.getName()) ? "Deposit"
                    : "Purchase";
            transactionLogger.logConfirmation(transferModel.getOrigin(), transactionType,
                    transferModel.getName(), "Bank", transferModel.getAmount());
            listener.onTransferSuccess(null, statusList);
        }
    }

    /**
     * All property values are fixed except amount and card_name, which come from the model.
     */
    private void logEvent(){

        Map<String,String> properties = new HashMap<>();
        properties.put("amount", String.valueOf(transferModel.getAmount()));
        properties.put("card_name", transferModel.getName());
        properties.put("action", "payment");
        properties.put("origin", "transfer");
        properties.put("payment_method", "deposit");
        properties.put("auto_stash", "already_on");

        analyticLogger.logEvent("Transaction", properties);
    }
}
