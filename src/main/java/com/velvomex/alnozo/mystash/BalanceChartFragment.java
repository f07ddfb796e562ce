/*
 * Shows the balance tab: a balance graph, a deposit button and a link to account history.
 * Dependencies are injected in onCreate. Views are bound and wired in onCreateView. Chart data is
 * requested in onStart and drawn on the main thread. onDestroyView drops pending requests and
 * releases the view bindings. The shared compositeSubscription ties each request's lifetime to the
 * view, so injection must be done before onStart reads userService.
 */
package com.velvomex.alnozo.mystash;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.AccountHistoryActivity;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.BalanceChartResponse;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.AppState;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BalanceChart;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.transactions.deposit.DepositActivity;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.BalanceGraph;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class BalanceChartFragment extends Fragment {
    /**
     * Used as the fragment tag in the descriptor built by getDescriptor.
     */
    public static final String TAG = BalanceChartFragment.class.getSimpleName();


    @BindView(R.id.balanceGraph) BalanceGraph balanceGraph;
    @BindView(R.id.depositButton) FontedButton depositButton;
    @BindView(R.id.viewAccountHistoryButton) FontedTextView accountHistoryButton;

    @Inject UserService userService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject UserManager userManager;
    @Inject BankInfo bankInfo;
    @Inject AnalyticLogger analyticLogger;

    private Unbinder unbinder;

    /**
     * Builds what a host needs to add this tab: this class, an empty argument bundle, TAG, and the
     * localized balance label upper-cased as the title.
     */
    public static FragmentDescriptor getDescriptor(Context context) {
        return new FragmentDescriptor(BalanceChartFragment.class, new Bundle(), TAG, context.getString(R.string.balance).toUpperCase());
    }

    public static BalanceChartFragment newInstance() {
        BalanceChartFragment fragment = new BalanceChartFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView and onStart, which read the injected fields; skipping it
        // leaves them null.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.mystash_balance_layout, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; binding must happen
        // before the listeners and setup below touch depositButton.
        unbinder = ButterKnife.bind(this, currentView);

        // Setup click listeners
        depositButton.setOnClickListener(view ->
                DepositActivity.startActivity(getActivity(), "BalanceChart"));
        accountHistoryButton.setOnClickListener(view ->
                AccountHistoryActivity.startActivity(getActivity()));
        // Runs after binding because it may hide depositButton.
        setup();

        return currentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new request is made each time the fragment starts. Responses flagged with an error
        // leave the graph as it was.
        compositeSubscription.add(userService.getBalanceChart()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BalanceChartResponse balanceChartResponse) -> {
                    if (!balanceChartResponse.hasError()) {
                        BalanceChart balanceChart = balanceChartResponse.getBalanceChart();
                        // The starting month, balance values and transaction total go straight to
                        // the graph without checks here.
                        balanceGraph.generateData(balanceChart.getStartingMonth(), balanceChart.getBalanceValues(), balanceChart.getTotalTransactions());
                    }
                }, (Throwable throwable) -> {
                    // A failed request also leaves the graph as it was.
                })
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to the tab counts as another view.
        Map<String, String> eventInfo = new HashMap<>();
        eventInfo.put("Tab Name", "BALANCE");
        analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Stash Viewed", eventInfo);
        analyticLogger.logScreenEvent("My Stash - BALANCE");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels in-flight chart requests, so the callback never reaches balanceGraph
        // after unbind nulls it; clear keeps the composite usable for later additions.
        compositeSubscription.clear();
        unbinder.unbind();
    }

    /**
     * Hides deposit when the user's state is in PENDING_INDETERMINATE_REJECTED or there is no bank
     * account. Example: a listed state with a bank account still hides it. Otherwise the button
     * keeps the visibility set by the layout.
     */
    private void setup() {
        if (AppState.PENDING_INDETERMINATE_REJECTED.contains(userManager.getAasmState()) ||
                !bankInfo.hasBankAccount()) {
            depositButton.setVisibility(View.GONE);
        }
    }
}
