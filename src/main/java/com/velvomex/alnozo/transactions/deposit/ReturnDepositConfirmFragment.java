/*
 * Shows a confirmation screen for returning a deposit. On creation it asks TransactionService for
 * a preview using the negated transfer amount, then fills the bound views with the resulting
 * balance. A button click starts the real deposit through TransferService and reports the outcome
 * to the host activity through OnTransferListener. Both requests share one CompositeSubscription,
 * and the preview result must arrive after onCreateView has bound the views, because init writes
 * to them.
 */
package com.velvomex.alnozo.transactions.deposit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.api.alnozo.model.SimpleMessageResponse;
import com.velvomex.alnozo.api.model.TransactionDetail;
import com.velvomex.alnozo.api.model.TransactionDetailResponse;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransferService;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.alnozo.transactions.OnTransferListener;
import com.velvomex.alnozo.transactions.TransactionConfirmObject;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;
import com.velvomex.widgets.fonted.FontedTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ReturnDepositConfirmFragment extends Fragment {
    /**
     * Read from the arguments in onCreate; its amount feeds the preview request, both displayed
     * figures, the deposit request and the analytics events.
     */
    private TransferModel transferModel;

    /**
     * Set by casting the host activity, so any activity hosting this fragment must implement
     * OnTransferListener or onCreate throws ClassCastException.
     */
    private OnTransferListener listener;

    /**
     * Stays null until a preview response succeeds; init reads its cash balance.
     */
    private TransactionConfirmObject confirmObject;

    @Inject
    TransactionService transactionService;

    @Inject
    TransferService transferService;

    /**
     * Holds both the preview and the deposit requests so that onDestroyView can drop them
     * together.
     */
    @Inject
    CompositeSubscription compositeSubscription;

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    TransactionLogger transactionLogger;

    private Unbinder unbinder;

    @BindView(R.id.amount)
    FontedTextView amountTextView;
    @BindView(R.id.message)
    FontedTextView messageTextView;
    @BindView(R.id.newBalanceAmount)
    FontedTextView newBalanceAmountTextView;
    @BindView(R.id.button)
    Button button;

    /**
     * The model is stored under "transaction_model", the same key onCreate reads back, so the two
     * must stay in step.
     */
    public static ReturnDepositConfirmFragment newInstance(TransferModel model) {
        Bundle args = new Bundle();
        args.putParcelable("transaction_model", model);

        ReturnDepositConfirmFragment fragment = new ReturnDepositConfirmFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because the request below uses the injected services.
        App.getInstance().getAppComponent().inject(this);

        transferModel = getArguments().getParcelable("transaction_model");
        listener = (OnTransferListener) getActivity();

        // The amount is sent negated, so an amount of 50 is previewed as -50.
        compositeSubscription.add(
                transactionService.confirmTransaction(-transferModel.getAmount())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((TransactionDetailResponse response) -> {
                            // On success, confirmObject must be set before init runs, since init
                            // parses its cash balance.
                            if (!response.hasError()) {
                                TransactionDetail transactionDetail = response.getTransactionDetail();

                                confirmObject = TransactionConfirmObject.fromTransactionDetail(transactionDetail);

                                ((TextView) getActivity().findViewById(R.id.title_text)).setText(R.string.transaction_confirm_your_transfer);

                                init();
                            } else {
                                // A simple-message error is shown in an alert whose button
                                // navigates back; any other error type navigates back at once with
                                // no alert.
                                if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                                    String message = response.getRequestError().getSimpleMessage();
                                    MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert),
                                            message,
                                            (dialogInterface, i) -> getActivity().onBackPressed());

                                    ((BaseActivity) getActivity()).presentFragment(fragment);
                                } else {
                                    getActivity().onBackPressed();
                                }
                            }
                        })
        );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound here, after onCreate has already sent the preview request; init relies
        // on these bindings when the response arrives.
        View view = inflater.inflate(R.layout.transaction_confirm_return_deposit_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so any later write to them in init would fail.
        unbinder.unbind();

        // clear drops pending requests but keeps the container usable for new ones.
        compositeSubscription.clear();
    }

    private void init() {
        // The projected balance is the server's cash balance plus the transfer amount, so a
        // balance of "40.00" with an amount of 50 gives -10.
        float balanceAfterTransaction = Float.parseFloat(confirmObject.getCashBalance()) + transferModel.getAmount();

        // A projected balance of exactly zero still counts as enough; -10 in the example above
        // selects the not-enough message.
        if (balanceAfterTransaction >= 0) {
            messageTextView.setText(R.string.confirm_return_deposit_message_good_balance);
        } else {
            messageTextView.setText(R.string.confirm_return_deposit_message_not_enough);
        }

        amountTextView.setText(TextFormatUtils.formatDecimalMoney(transferModel.getAmount()));
        newBalanceAmountTextView.setText(TextFormatUtils.formatDecimalMoney(balanceAfterTransaction));

        // The deposit can only start after a successful preview, because the listener is attached
        // here.
        button.setOnClickListener(v -> onConfirm());

        // M-Particle event
        sendMParticleEvent();
    }

    private void onConfirm() {
        analyticLogger.logEvent("Insufficient Funds/Confirm Deposit-confirm");
        LoaderModel loaderModel = new LoaderModel();

        loaderModel.setTopText(getString(R.string.transferring_to_stash));

        // The host is told before the request is sent, so its loader shows during the network
        // call.
        listener.onTransferStart(loaderModel);

        processTransaction();
    }

    private void processTransaction() {
        compositeSubscription.add(
                transferService.deposit(transferModel.getAmount())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTransactionResponse)
        );
    }

    /**
     * Success logs analytics and a confirmation, then passes the host a single success status
     * message; failure only shows an alert and does not signal the listener.
     */
    final void onTransactionResponse(SimpleMessageResponse response) {
        if (!response.hasError()) {
            // M-Particle event
            Map<String, String> eventInfo = new HashMap<>();
            // Math.round on a float yields an int, so an amount of 12.6 is logged as "13".
            eventInfo.put("Amount", Integer.toString(Math.round(transferModel.getAmount())));
            analyticLogger.logEvent(AnalyticLogger.EventType.TRANSACTION, "Deposit Confirmed", eventInfo);

            StatusMessage message = new StatusMessage();

            message.setMessage(getString(R.string.snackbar_success_deposit));
            message.setSuccess(true);

            List<StatusMessage> statusMessages = new ArrayList<>();
            statusMessages.add(message);

            // Log the successful transaction.
            transactionLogger.logConfirmation(transferModel.getOrigin(), "Deposit", "StashCash", "Bank", transferModel.getAmount());

            // No detail object is passed on success, only the status list.
            listener.onTransferSuccess(null, statusMessages);
        } else {
            // A server-supplied simple message is shown as is; every other error type falls back
            // to the generic deposit-failed texts.
            if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert),
                        response.getRequestError().getSimpleMessage());

                ((BaseActivity) getActivity()).presentFragment(fragment);
            } else {
                MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.deposit_failed),
                        getString(R.string.deposit_failed_error_message));

                ((BaseActivity) getActivity()).presentFragment(fragment);
            }
        }
    }

    private void sendMParticleEvent() {
        Map<String, String> eventInfo = new HashMap<>();
        // The "Screen" entry carries the rounded amount, not a screen name.
        eventInfo.put("Screen", String.valueOf(Math.round(transferModel.getAmount())));
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Viewed Deposit Screen", eventInfo);
    }
}
