/*
 * Loads the user's account history from UserService and shows it in a pull-to-refresh list,
 * opening a detail screen for a tapped entry. The spinner is turned on when the view is created.
 * loadHistory runs on every onStart and on each swipe, and both its success and error paths turn
 * the spinner off. The latest request is held in subscription and in the shared composite, so a
 * new load replaces it and onDestroyView ends it before the views go away.
 */
package com.velvomex.alnozo.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.history.AccountHistoryDetailActivity;
import com.velvomex.alnozo.account.history.AccountHistoryRecyclerAdapter;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.api.alnozo.model.AccountHistoryResponse;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.api.alnozo.model.AccountHistoryItem;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AccountHistoryFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,
        AccountHistoryRecyclerAdapter.OnAccountHistoryListener {

    /**
     * Fixed tag, which AccountHistoryActivity uses when it adds this fragment.
     */
    public static final String TAG = "account_history_fragment";

    @Inject
    UserService userService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;

    private Subscription subscription;

    private AccountHistoryRecyclerAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;

    public static AccountHistoryFragment newInstance() {
        return new AccountHistoryFragment();
    }

    public static FragmentDescriptor getDescriptor(Context context) {
        return new FragmentDescriptor(AccountHistoryFragment.class,
                                      new Bundle(),
                                      TAG,
                                      context.getString(R.string.activity).toUpperCase());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because loadHistory and onResume use userService,
        // compositeSubscription and analyticLogger.
        App.getInstance()
           .getAppComponent()
           .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_account_history_layout,
                                     container,
                                     false);

        adapter = new AccountHistoryRecyclerAdapter();
        adapter.setListener(this);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.account_history_swipe_refresh);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(
                R.id.account_history_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(this);
        // The spinner shows at once, because onStart begins the first load right after the view is
        // created.
        swipeRefresh.setRefreshing(true);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading in onStart refreshes the list each time the fragment becomes visible again, not
        // only on first creation.
        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();

        final Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Tab Name",
                      "Account History");

        analyticLogger.logEvent("Account Viewed",
                                eventInfo);
        analyticLogger.logScreenEvent("Account - Account History");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing ends any request in flight, so its callbacks cannot reach swipeRefresh or the
        // adapter of a destroyed view.
        compositeSubscription.clear();
    }

    @Override
    public void onRefresh() {
        loadHistory();
    }

    private void loadHistory() {
        // Removing the previous subscription from the composite unsubscribes it, so a swipe during
        // a running load leaves only the newest request active.
        compositeSubscription.remove(subscription);
        // Results are observed on the main thread because both callbacks update the adapter and
        // the refresh view.
        subscription = userService.getAccountHistory()
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe((AccountHistoryResponse accountHistoryResponse) -> {
                                      // A response with an error leaves the list as it is.
                                      if (!accountHistoryResponse.hasError()) {
                                          adapter.setAccountHistory(
                                                  accountHistoryResponse.getAccountHistory());
                                      }
                                      // The spinner stops on every response, whether or not it
                                      // carried an error.
                                      swipeRefresh.setRefreshing(false);
                                  }, (Throwable throwable) -> swipeRefresh.setRefreshing(false));
        compositeSubscription.add(subscription);
    }

    @Override
    public void onItemClick(AccountHistoryItem accountHistoryItem) {
        // Opens the detail screen for the tapped entry, passing the item itself.
        AccountHistoryDetailActivity.startActivity(getContext(), accountHistoryItem);
    }
}
