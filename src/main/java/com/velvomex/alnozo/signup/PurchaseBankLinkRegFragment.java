/*
 * Runs a multi-step registration flow for linking a bank account and making a first investment,
 * all inside one child fragment container. Each listener callback from a child step asks the
 * RegFlowUI, chosen in onCreate by RegFlowUIFactory, for the next fragment and swaps it into the
 * container. The RegFlowUI therefore decides the order of steps, while this class only moves
 * fragments. Back presses are refused while a transfer is processing; otherwise the RegFlowUI and
 * the child back stack are popped together. Before the transfer-amount step the bank account is
 * refreshed through an Rx subscription held in the injected CompositeSubscription, and completion
 * or skips are forwarded to the parent's OnCompletionListener.
 */
package com.velvomex.alnozo.signup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.alnozo.api.model.ErrorResponse;
import com.velvomex.alnozo.api.model.FollowUp;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.carddetails.OnCardDetailListener;
import com.velvomex.alnozo.common.LoaderModel;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.common.OnCompletionListener;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.signup.banking.OnLinkBankPropListener;
import com.velvomex.alnozo.signup.banking.OnLinkedBankConfirmListener;
import com.velvomex.alnozo.signup.banking.OnMicroDepositListener;
import com.velvomex.alnozo.signup.banking.OnMicroLinkConfirmListener;
import com.velvomex.alnozo.signup.investment.OnFirstInvestmentListener;
import com.velvomex.alnozo.signup.plaid.OnBankAccountListener;
import com.velvomex.alnozo.signup.plaid.OnBankSelectListener;
import com.velvomex.alnozo.signup.plaid.OnPlaidLoginListener;
import com.velvomex.alnozo.transactions.OnTransferListener;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.alnozo.transactions.buy.BuyConfirmationRegFragment;
import com.velvomex.util.Alert;
import com.velvomex.util.ArtificialDelay;
import com.velvomex.util.Constant;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.dialogs.AlertDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Container holding the registration UI flows for linking a bank account and buying a first investment.
 * The {@link RegFlowUI} used is created by the {@link RegFlowUIFactory}.
 */
public class PurchaseBankLinkRegFragment extends Fragment implements
        OnBackPressListener,
        OnBankSelectListener,
        OnPlaidLoginListener,
        OnMicroDepositListener,
        OnBankAccountListener,
        OnLinkedBankConfirmListener,
        OnTransferListener,
        OnCompletionListener,
        OnMicroLinkConfirmListener,
        OnLinkBankPropListener,
        OnCardDetailListener,
        OnFirstInvestmentListener {

    /**
     * Holds the bank refresh subscription and is cleared in onDestroyView, so a response arriving
     * after the view is gone is no longer delivered.
     */
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    BankAccountService bankAccountService;
    @Inject
    BankInfo bankInfo;
    @Inject
    RegFlowUIFactory regFlowUIFactory;
    // Butterknife unbinder
    private Unbinder unbinder;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * The most recent bank refresh started by onTransferAmount; it is removed before a new one
     * starts.
     */
    private Subscription bankSubscription;
    private OnCompletionListener listener;
    /**
     * True from onTransferStart until onTransferFailure; while it is true, onBackPressed returns
     * false without popping anything.
     */
    private boolean isProcessing;
    private boolean isRelink;
    /**
     * Created with Constant.ARTIFICIAL_TRANSFER_DELAY_MS and started in onTransferStart.
     */
    private ArtificialDelay artificialDelay;

    /**
     * Chosen once per fragment instance in onCreate; every navigation callback below gets its next
     * fragment from it.
     */
    private RegFlowUI regFlowUI;

    public static PurchaseBankLinkRegFragment newInstance() {
        return new PurchaseBankLinkRegFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        // The parent object must implement OnCompletionListener or this cast throws
        // ClassCastException; it is used by onComplete and by both skip callbacks.
        listener = (OnCompletionListener) FragmentUtil.getParentObject(this);

        artificialDelay = new ArtificialDelay(Constant.ARTIFICIAL_TRANSFER_DELAY_MS);

        isRelink = bankInfo.relinkNeeded();

        // Determine which UI flow we need to display
        regFlowUI = regFlowUIFactory.makeUIFlow();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_purchase_bank_link, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The prepare fragment is added without a back stack entry, so it sits at the bottom of
        // the child stack. It is added when the container holds no step yet.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentUtil.add(getChildFragmentManager(), R.id.fragment_container, regFlowUI.getPrepareFragment());
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Inside PurchaseBankLinkRegActivity, this call reaches onBackPressed below, so
                // the up button and the system back button take the same path.
                getActivity().onBackPressed();
                ret = true;
                break;
        }
        // Returns true for the up button; other items fall through to the default handling.
        return ret || super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound first; clear then unsubscribes all held subscriptions and leaves
        // the composite usable if the view is created again.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    @Override
    public boolean onBackPressed() {
        if (!isProcessing) {
            // The bar is hidden on every back press that is not refused, because a refresh started
            // in onTransferAmount keeps it visible until its response arrives.
            progressBar.setVisibility(View.GONE);

            // Try to pop the UI first.  If that succeeds, then pop the fragment backstack as well
            if (regFlowUI.popUI() && getChildFragmentManager().getBackStackEntryCount() > 0) {
                // Example: after onTransferStart adds the loader with addToBackStack, the count is
                // 1, and popping it brings back the step that was hidden underneath.
                getChildFragmentManager().popBackStack();
                return true;
            }
        }
        // Either nothing to pop or a transfer is being processed
        return false;
    }

    @Override
    public void onMicroAccountLinked(BankAccount account, boolean isRelink, String origin) {
        // A micro-deposit link is reported to the RegFlowUI as an account selection, with isMicro
        // fixed to true.
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onAccountSelected(account, true, isRelink, origin));
    }

    @Override
    public void onAccountSelected(BankAccount account, boolean isMicro, boolean isRelink, String origin) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onAccountSelected(account, isMicro, isRelink, origin));
    }

    @Override
    public void onPlaidBankSelected(String plaidBankId, String bankName, boolean isRelink, String origin) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onPlaidSelected(plaidBankId, bankName, isRelink, origin));
    }

    @Override
    public void onMicroDepositSelected(boolean isRelink, String origin) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onMicroSelected(isRelink, origin));
    }

    @Override
    public void onPlaidLoginSuccess(ArrayList<Account> plaidAccounts, String bankName, boolean isRelink, String origin) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                regFlowUI.onPlaidLogin(plaidAccounts, bankName, isRelink, origin));
    }

    @Override
    public void onOtherClick(boolean isRelink, String origin) {
        // The other option leads to the same micro-deposit step as onMicroDepositSelected.
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onMicroSelected(isRelink, origin));
    }

    @Override
    public void onConfirmation() {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onAccountConfirmed());
    }

    @Override
    public void onMicroLinkConfirmed() {
        // Both confirmation callbacks advance to the same next step through onAccountConfirmed.
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onAccountConfirmed());
    }

    @Override
    public void onTransferAmount(TransferModel transferModel) {
        // Start a progress bar and refresh the bank account before proceeding
        progressBar.setVisibility(View.VISIBLE);
        // Removing the previous subscription also unsubscribes it, so only the latest refresh can
        // move the flow forward.
        compositeSubscription.remove(bankSubscription);
        // Results are observed on the main thread because they change views and fragments. A
        // failure of the stream itself only hides the progress bar and shows no alert.
        bankSubscription = bankAccountService.getBank()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressBar.setVisibility(View.GONE);
                    // The response content is not used beyond its error flag. On success the next
                    // step receives a new AutoStash and the given transfer model; on an error
                    // response an alert appears and the flow stays on the current step.
                    if (!response.hasError()) {
                        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                                regFlowUI.onTransferAmount(new AutoStash(), transferModel));
                    } else {
                        final AlertDialogFragment fragment = Alert.createAlert(
                                getString(R.string.default_stash_alert)
                                , getString(R.string.default_stash_alert_generic_network_error));
                        ((BaseActivity) getActivity()).presentFragment(fragment);
                    }
                }, throwable -> progressBar.setVisibility(View.GONE));
        compositeSubscription.add(bankSubscription);
    }

    @Override
    public void onTransferToSelected(TransferModel transferModel) {
        // NOT IMPLEMENTED YET
    }

    @Override
    public void onTransferAutoStashSelected(TransferModel transferModel) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, regFlowUI.onAutoStashSelected(transferModel));
    }

    @Override
    public void onTransferStart(LoaderModel loaderModel) {
        // Set before the loader is shown, so back presses cannot leave the loader while the
        // transfer runs.
        isProcessing = true;
        // Start the artificial delay used during confirmation
        artificialDelay.start();

        // The current step is hidden rather than replaced, so it survives under the loader and
        // returns when that back stack entry is popped.
        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);

        getChildFragmentManager().beginTransaction()
                .hide(fragment)
                .add(R.id.fragment_container, regFlowUI.onTransferStart(loaderModel))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onTransferSuccess(FollowUp followUp, List<StatusMessage> context) {
        // The confirmation screen is built from the status messages. isProcessing is not reset
        // here, so back presses are still refused on that screen.
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container, BuyConfirmationRegFragment.newInstance(context));
    }

    @Override
    public void onTransferFailure(ErrorResponse errorResponse) {
        // Cleared first so that the onBackPressed calls below are not refused.
        this.isProcessing = false;

        // A simple-message error shows the server's text in an alert whose button callback goes
        // back. Any other error type goes back immediately, which pops the loader and reveals the
        // hidden step.
        if (errorResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
            final String simpleMessage = errorResponse.getRequestError().getSimpleMessage();
            final AlertDialogFragment dialog = Alert.createAlert(getString(R.string.default_stash_alert)
                    , simpleMessage
                    , (dialog1, which) -> onBackPressed()
                    , false);
            ((BaseActivity) getActivity()).presentFragment(dialog);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onComplete() {
        // Forwards completion to the parent listener resolved in onCreate.
        listener.onComplete();
    }

    @Override
    public void onBuy(String id, String name, String origin) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                regFlowUI.onBuy(id, name, origin));
    }

    @Override
    public void onLinkBankSelected() {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                regFlowUI.onLinkBankSelected());
    }

    @Override
    public void onLinkBankSkipped() {
        // Skipping the bank link ends the whole flow, just as onInvestmentSkipped does.
        listener.onComplete();
    }

    @Override
    public void onInvestmentSelected(String id, String name) {
        FragmentUtil.replace(getChildFragmentManager(), R.id.fragment_container,
                regFlowUI.onInvestmentSelected(id, name));
    }

    @Override
    public void onInvestmentSkipped() {
        listener.onComplete();
    }
}
