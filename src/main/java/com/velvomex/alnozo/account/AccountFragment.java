/*
 * Builds the account screen as a vertical list of navigation entries and opens the matching screen
 * when one is tapped. onCreate injects the dependencies. onCreateView binds the list and
 * subscribes to the adapter's click stream. onResume rebuilds the entries from the current user
 * and bank state through setItems and logs analytics. Each entry carries a layout resource id, or
 * FAQ_ID, as its key, and onItemClick switches on that key to start the target activity. The click
 * subscription lives in the shared CompositeSubscription from onCreateView until onDestroyView
 * clears it.
 */
package com.velvomex.alnozo.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.desk.android.sdk.Desk;
import com.desk.android.sdk.activity.TopicListActivity;
import com.desk.android.sdk.identity.UserIdentity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.managefunds.AboutActivity;
import com.velvomex.alnozo.account.managefunds.AccountEntryItem;
import com.velvomex.alnozo.account.managefunds.AccountRecyclerAdapter;
import com.velvomex.alnozo.account.managefunds.SeparatorItem;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.BankAccountState;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.promotion.PromotionRedemptionActivity;
import com.velvomex.alnozo.signup.banking.BankAccountManageActivity;
import com.velvomex.alnozo.taxdocuments.TaxDocumentActivity;
import com.velvomex.alnozo.tradeconfirm.TradeConfirmationActivity;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.alnozo.transactions.withdraw.TransactionWithdrawActivity;
import com.velvomex.alnozo.verification.DocumentsActivity;
import com.velvomex.util.BankAccountTextUtils;
import com.velvomex.util.STIBaseListViewItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class AccountFragment extends Fragment {

    @Inject
    BankInfo bankInfo;
    @Inject
    BankAccountTextUtils bankAccountTextUtils;
    @Inject
    UserService userService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    UserManager userManager;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject
    ManifestManager manifestManager;
    @Inject
    AnalyticLogger analyticLogger;

    /**
     * Key for the FAQ entry, which has no layout of its own. It is negative, unlike the app's
     * layout resource ids, so onItemClick can tell it apart from every other entry key.
     */
    public static final int FAQ_ID = -101;

    private Unbinder unbinder;

    public static final String TAG = AccountFragment.class.getSimpleName();

    private AccountRecyclerAdapter mAdapter;

    @BindView(R.id.manage_funds_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Describes this fragment to a host that builds pages from descriptors: the class, an empty
     * argument bundle, TAG, and the account string upper-cased in the default locale as its title.
     */
    public static FragmentDescriptor getDescriptor(Context context) {
        return new FragmentDescriptor(AccountFragment.class,
                new Bundle(),
                TAG,
                context.getString(R.string.account).toUpperCase());
    }

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onCreateView, because that method already uses
        // compositeSubscription, and onResume relies on userManager, bankInfo and analyticLogger.
        App.getInstance()
            .getAppComponent()
            .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_manage_funds,
                                     container,
                                     false);

        // The Unbinder is kept so onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this,
                                    view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                                                               LinearLayoutManager.VERTICAL,
                                                               false));
        mAdapter = new AccountRecyclerAdapter();

        // Every click on an entry is routed to onItemClick. The subscription goes into the shared
        // composite so onDestroyView can end it, and each recreated view subscribes afresh to its
        // new adapter.
        compositeSubscription.add(mAdapter.getOnItemClickObservable()
                                              .subscribe(
                                                      (item) -> onItemClick((STIBaseListViewItem) item)));

        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Entries are rebuilt on every resume, so coming back from a bank, transfer or document
        // screen shows rows that match the changed user and bank state.
        setItems();

        final Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Tab Name",
                      "Manage Funds");
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION,
                             "Account Viewed",
                             eventInfo);
        analyticLogger.logScreenEvent("Account - Manage Funds");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the bound view references. The clear on the next line unsubscribes the
        // click subscription but, unlike unsubscribe, leaves the composite usable for the next
        // onCreateView.
        unbinder.unbind();
        compositeSubscription.clear();
    }

    /**
     * Builds the entries in a fixed order: an optional document upload group, the two transfer
     * rows when allowed, the bank account row, then trade confirmations, tax documents and
     * promotion code, then FAQ and about, with separators between groups. Example: a COMPLETE user
     * with no documents requested, a connected bank and no bank alert gets ten items: deposit,
     * withdraw, bank account, separator, trade confirmations, tax documents, promotion code,
     * separator, FAQ, about.
     */
    private void setItems() {
        final List<STIBaseListViewItem> items = new ArrayList<>();

        // The document upload row and its separator appear only when the user state is COMPLETE
        // and the user also has documents requested.
        if (AppState.COMPLETE == userManager.getAasmState()) {
            if (userManager.getUser().isDocumentsRequested()) {
                items.add(
                        new AccountEntryItem(getString(R.string.document_upload),
                                             null,
                                             R.layout.activity_verification_documents,
                                             true,
                                             false));
                items.add(new SeparatorItem());
            }
        }

        // Transfer rows need a connected bank and a user state outside the
        // PENDING_INDETERMINATE_REJECTED set; otherwise the list starts with the bank account row.
        if (BankAccountState.CONNECTED == bankInfo.getBankAccountState() &&
            !AppState.PENDING_INDETERMINATE_REJECTED.contains(userManager.getAasmState())) {
            items.add(
                    new AccountEntryItem(getString(R.string.manage_funds_transfer_to_stash),
                                         null,
                                         R.layout.activity_transaction_deposit,
                                         false,
                                         false));

            // The user's restricted status is passed as the fifth argument only to the withdrawal
            // entry; the deposit entry always gets false there.
            items.add(new AccountEntryItem(getString(R.string.manage_funds_transfer_to_bank),
                                           null,
                                           R.layout.activity_transaction_withdraw,
                                           false,
                                           userManager.getUser().isRestricted()));
        }

        // Exactly one bank account row is added. The alert variant has its own text and sets the
        // fourth flag, but both variants lead to the same bank management screen.
        if (bankInfo.isBankStatusAlert()) {
            items.add(new AccountEntryItem(getString(R.string.manage_funds_bank_account_alert),
                                           null,
                                           R.layout.activity_bank_account_manage,
                                           true,
                                           false));
        } else {
            items.add(new AccountEntryItem(getString(R.string.manage_funds_bank_account),
                                           null,
                                           R.layout.activity_bank_account_manage));
        }

        items.add(new SeparatorItem());

        items.add(new AccountEntryItem(getString(R.string.manage_funds_trade_confirmations),
                                       null,
                                       R.layout.activity_trade_confirmation));

        items.add(new AccountEntryItem(getString(R.string.manage_funds_tax_documents),
                                       null,
                                       R.layout.activity_tax_document));

        items.add(new AccountEntryItem(getString(R.string.manage_funds_promotion_code),
                                       null,
                                       R.layout.promotion_redemption_layout));

        items.add(new SeparatorItem());

        items.add(new AccountEntryItem(getString(R.string.faq_title),
                                       null,
                                       FAQ_ID));

        items.add(new AccountEntryItem(getString(R.string.manage_funds_about_stash),
                                       null,
                                       R.layout.activity_about));

        // Hands the finished list to the adapter in one call.
        mAdapter.setItems(items);
    }

    /**
     * Opens the screen for a tapped entry, keyed by its layoutToGoTo. Items that are not
     * AccountEntryItem, such as separators, and keys with no case do nothing. The layout ids here
     * serve only as keys and are not inflated.
     */
    final void onItemClick(STIBaseListViewItem item) {
        if (item instanceof AccountEntryItem) {
            switch (((AccountEntryItem) item).layoutToGoTo) {
                case R.layout.activity_about:
                    AboutActivity.startActivity(getActivity());
                    break;
                case R.layout.activity_trade_confirmation:
                    TradeConfirmationActivity.startActivity(getActivity());
                    break;
                case R.layout.activity_bank_account_manage:
                    BankAccountManageActivity.startActivity(getActivity());
                    break;
                case R.layout.activity_tax_document:
                    TaxDocumentActivity.startActivity(getActivity());
                    break;
                case R.layout.activity_transaction_deposit:
                    // Deposit and withdrawal are the only screens here started with an extra
                    // argument, the same "Account" string for both.
                    DepositActivity.startActivity(getActivity(),
                                                  "Account");
                    break;
                case R.layout.activity_transaction_withdraw:
                    TransactionWithdrawActivity.startActivity(getActivity(),
                                                              "Account");
                    break;
                case R.layout.activity_verification_documents:
                    DocumentsActivity.startActivity(getActivity());
                    break;
                case FAQ_ID:
                    // The FAQ path logs its event, then sets the Desk identity from the user's
                    // email before the topic list is started.
                    analyticLogger.logEvent("FAQ Viewed");
                    Desk.with(getActivity()).setIdentity(
                            new UserIdentity.Builder(userManager.getUser().getEmail()).create());
                    TopicListActivity.start(getActivity());
                    break;
                case R.layout.promotion_redemption_layout:
                    PromotionRedemptionActivity.startActivity(getActivity());
                    break;
                default:
                    break;
            }
        }
    }
}
