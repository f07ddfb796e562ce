/*
 * Lists the bank accounts passed in its arguments, asks the user to confirm one, and links it
 * through BankLinkService. newInstance packs the accounts, bank name, relink flag and origin into
 * arguments. onCreate unpacks them after injection, logs the screen and hands the accounts to the
 * adapter. A row click stores the account in selectedAccount and opens a confirm dialog;
 * confirming calls userConfirmedBankAccount, which sends the link request. On success it updates
 * BankInfo and reports the linked account to the parent listener. Request subscriptions are held
 * in compositeSubscription and cleared when the view is destroyed.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.model.BankAccountResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.util.AlertFactory;
import com.velvomex.utils.CollectionUtils;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.ToolbarUtils;
import com.velvomex.util.ValidationUtils;
import com.velvomex.util.dialogs.MessageDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows a list of bank accounts that can be linked to a Stash Invest account
 */
public class ChooseBankAccountFragment extends Fragment
        implements PlaidChooseBankAccountAdapter.OnBankAccountListener {

    @BindView(R.id.choose_bank_account_recyclerview) RecyclerView recyclerView;
    @Inject AnalyticLogger analyticLogger;
    @Inject BankLinkService bankLinkService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject BankInfo bankInfo;
    @Inject MixpanelLogger mixpanelLogger;
    /**
     * Created in onCreate rather than onCreateView, so the same instance and its data are
     * reattached each time the view is rebuilt.
     */
    private PlaidChooseBankAccountAdapter adapter;
    private Unbinder unbinder;
    private OnBankAccountListener listener;
    /**
     * Set by a row click and read later by the dialog's confirm callback, so it always holds the
     * most recently clicked account.
     */
    private Account selectedAccount;
    /**
     * Read from the arguments in onCreate and passed unchanged to the listener after a successful
     * link.
     */
    private String origin;
    private boolean isRelink;

    /**
     * These argument keys must match the getArguments() reads in onCreate; the host activity
     * supplies the values it read from intent extras under the same names.
     */
    public static ChooseBankAccountFragment newInstance(ArrayList<Account> parcelableArrayListExtra,
            String bankName, boolean isRelink, String origin) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("accounts", parcelableArrayListExtra);
        args.putString("bank_name", bankName);
        args.putBoolean("relink", isRelink);
        args.putString("arg_origin", origin);
        ChooseBankAccountFragment fragment = new ChooseBankAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because the analytics loggers used a few lines below are
        // null until it does.
        App.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
        // The parent object is cast here, so a parent that does not implement the listener fails
        // with a ClassCastException when the fragment is created, not later when a link succeeds.
        listener = (OnBankAccountListener) FragmentUtil.getParentObject(this);
        KeyboardUtils.hideSoftKeyboard(getActivity());
        isRelink = getArguments().getBoolean("relink", false);

        // Log Entering Step
        List<Account> accounts = getArguments().getParcelableArrayList("accounts");
        String bankName = getArguments().getString("bank_name");
        origin = getArguments().getString("arg_origin");
        analyticLogger.logScreenEvent("Reg Flow/Choose Bank Account");
        Map<String, String> eventInfo = CollectionUtils.newMap("ScreenName", "Choose Account");
        eventInfo.put("Bank", bankName);
        eventInfo.put("Origin", origin);
        mixpanelLogger.logEvent("BankLink", eventInfo);

        // A missing accounts list becomes an empty one, because the adapter's getItemCount calls
        // size() on the list it is given.
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        adapter = new PlaidChooseBankAccountAdapter();
        adapter.setAccounts(accounts);
        adapter.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_bank_account,  container,  false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        ToolbarUtils.setToolbarText(getActivity(), getString(R.string.link_bank_toolbar_title));
        ToolbarUtils.setTransparent(getActivity(), false);
        ToolbarUtils.showToolBar((AppCompatActivity) getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed (true) after delegating to the activity's back handling; every
        // other item returns whatever the superclass decides.
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear() unsubscribes pending link requests so their callbacks cannot touch a destroyed
        // view, and leaves the composite able to take new subscriptions if the view is recreated.
        compositeSubscription.clear();
    }

    @Override
    public void onBankAccountClick(final Account account) {
        // Stored before the dialog opens because the confirm callback runs later and reads this
        // field rather than the click argument.
        selectedAccount = account;
        String linkText = String.format(getString(R.string.account_bank_link_message),
                account.getName());
        // Only the confirm button's lambda starts the link; the go-back button gets no listener,
        // so that choice sends no request.
        MessageDialogFragment dialog = AlertFactory.createAlert(getString(R.string.default_stash_alert),
                linkText,
                getString(R.string.default_stash_alert_button_confirm),
                getString(R.string.default_stash_alert_button_go_back),
                (dialog1, which) -> userConfirmedBankAccount(),
                null, true, true);

        ((BaseActivity) getActivity()).presentFragment(dialog);
    }

    private void userConfirmedBankAccount() {
        // Without an account id there is nothing to send, so the user gets an error alert instead
        // of a request.
        if (selectedAccount == null
                || !ValidationUtils.isNotNullAndNotEmpty(selectedAccount.getId())) {
            MessageDialogFragment linkBankAccountError =
                    AlertFactory.createAlert(getString(R.string.link_bank_account_error_title),
                            getString(R.string.link_bank_account_error_message));
            ((BaseActivity) getActivity()).presentFragment(linkBankAccountError);
            return;
        }
        // The request names the "plaid" api and the chosen account's id.
        BankLinkService.ParamBuilder paramBuilder =
                new BankLinkService.ParamBuilder()
                        .setApi("plaid")
                        .setAccountId(selectedAccount.getId());
        // Results are observed on the main thread because every branch either shows a dialog or
        // calls the listener, and both touch views.
        compositeSubscription.add(bankLinkService.linkBankAccount(paramBuilder.build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // BankInfo is updated with the returned account before the listener is told,
                    // so it already holds the new account when the next screen starts.
                    if (!response.hasError()) {
                        analyticLogger.logUserAttribute("Bank Account Linked", "Plaid");
                        Map<String, String> eventInfo = new HashMap<>();
                        eventInfo.put("Approval Method", "Plaid");
                        analyticLogger.logEvent("Bank Account Linked", eventInfo);
                        bankInfo.onBankAccountUpdated(response.getBankAccount());
                        showAccountConnectionSuccess(response.getBankAccount());
                    } else if (response.getRequestError().getErrorType() ==
                            RequestErrorType.SIMPLE_MESSAGE) {
                        // Only SIMPLE_MESSAGE errors produce a dialog; a response with any other
                        // error type ends here with no visible feedback.
                        MessageDialogFragment dialog =
                                AlertFactory.createAlert(getString(R.string.default_stash_alert),
                                        response.getRequestError().getSimpleMessage());
                        ((BaseActivity) getActivity()).presentFragment(dialog);
                    }
                }));
    }

    /**
     * Notifies the listener that the bank account was linked.
     * @param bankAccount the bank account that was linked
     */
    private void showAccountConnectionSuccess(BankAccount bankAccount) {
        // On this path isMicro is always false.
        listener.onAccountSelected(bankAccount, false, isRelink, origin);
    }
}
