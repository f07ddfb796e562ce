/*
 * Shows the detail rows of one account history item and sends its cancel request. newInstance
 * stores the item in the arguments, and onCreate injects the transfer and transaction services and
 * a subscription container. onCreateView reads the item back and wires an
 * AccountHistoryDetailAdapter with this fragment as its listener. On a cancel click, onCancelClick
 * picks a service by item type and sends the cancel with an id cut from the path. On the main
 * thread it then either leaves the screen or shows the server's message. Pending requests sit in
 * the subscription container, which is cleared when the view is destroyed.
 */
package com.velvomex.alnozo.account.history;

import com.velvomex.api.liquidity.AccountHistoryItemType;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.TransferService;
import com.velvomex.api.alnozo.model.AccountHistoryItem;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AccountHistoryDetailFragment extends Fragment implements AccountHistoryDetailAdapter.OnAccountHistoryDetailListener {

    /**
     * The activity's intent extra and this fragment's arguments both use this key for the item.
     */
    public static final String ACCOUNT_HISTORY_ITEM_KEY = "ACCOUNT_HISTORY_ITEM_KEY";
    @Inject TransferService transferService;
    @Inject TransactionService transactionService;
    @Inject CompositeSubscription compositeSubscription;
    private AccountHistoryItem accountHistoryItem;
    private AccountHistoryDetailAdapter adapter;

    public static AccountHistoryDetailFragment newInstance(AccountHistoryItem item) {
        final Bundle args = new Bundle();
        args.putParcelable(ACCOUNT_HISTORY_ITEM_KEY, item);
        final AccountHistoryDetailFragment fragment = new AccountHistoryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView or any click can use the services or the
        // subscription container.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_account_history_detail, container, false);
        // The item is read from the arguments each time the view is built, so a recreated view
        // gets a new adapter over the same item.
        accountHistoryItem = getArguments().getParcelable(ACCOUNT_HISTORY_ITEM_KEY);
        adapter = new AccountHistoryDetailAdapter(accountHistoryItem);
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes pending cancel requests, so their callbacks no longer run against a
        // destroyed view. It leaves the container usable if the view is created again.
        compositeSubscription.clear();
    }

    @Override
    public void onCancelClick(AccountHistoryItemType type, String method, String path) {

        // Only TRANSFER uses the transfer service; every other type goes through the transaction
        // service.
        if (type.equals(AccountHistoryItemType.TRANSFER)) {
            // The id is whatever follows the prefix's length; for example,
            // "/api/v1/transfers/cancel/42" gives "42". The prefix itself is not checked, and a
            // path shorter than it throws StringIndexOutOfBoundsException.
            final String id = path.substring("/api/v1/transfers/cancel/".length());
            compositeSubscription.add(transferService.cancelTransfer(id)
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(new Action1<SimpleResponse>() {
                                                  @Override
                                                  public void call(SimpleResponse simpleResponse) {
                                                      // A successful cancel leaves the detail screen
                                                      // through back handling. An error of the
                                                      // simple-message type shows its message in an alert
                                                      // with a default title. Other error types show
                                                      // nothing.
                                                      if (!simpleResponse.hasError()) {
                                                          getActivity().onBackPressed();
                                                      } else if (simpleResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                                                          final MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), simpleResponse.getRequestError().getSimpleMessage());
                                                          ((BaseActivity) getActivity()).presentFragment(fragment);
                                                      }

                                                  }
                                              }));
        } else {
            // The id follows the same rule with the transactions prefix; for example,
            // "/api/v1/transactions/cancel/7" gives "7".
            final String id = path.substring("/api/v1/transactions/cancel/".length());
            compositeSubscription.add(transactionService.cancelTransaction(id)
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(new Action1<SimpleResponse>() {
                                                  @Override
                                                  public void call(SimpleResponse simpleResponse) {
                                                      if (!simpleResponse.hasError()) {
                                                          getActivity().onBackPressed();
                                                      } else if (simpleResponse.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                                                          final MessageDialogFragment fragment = AlertFactory.createAlert(getString(R.string.default_stash_alert), simpleResponse.getRequestError().getSimpleMessage());
                                                          ((BaseActivity) getActivity()).presentFragment(fragment);
                                                      }

                                                  }
                                              }));
        }
    }
}
