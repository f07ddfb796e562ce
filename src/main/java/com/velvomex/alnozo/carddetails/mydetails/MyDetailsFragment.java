/*
 * Shows one card's details as a list assembled from three sources. A header cell is built at
 * creation from the card argument, an auto-stash cell is fetched from a service, and account
 * history cells are fetched once per fragment. Each response is observed on the main thread and
 * merged into the adapter, whose sort puts auto-stash at order 1, history from 301 upward and the
 * footer at Integer.MAX_VALUE. A local broadcast, received between onResume and onPause, starts a
 * fresh auto-stash fetch that supersedes the earlier one. All subscriptions are cleared in
 * onDestroy.
 */
package com.velvomex.alnozo.carddetails.mydetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.accounthistory.AccountHistoryCell;
import com.velvomex.alnozo.accounthistory.AccountHistorySectionCell;
import com.velvomex.api.alnozo.model.AccountHistoryResponse;
import com.velvomex.alnozo.api.model.AutoStashResponse;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.carddetails.MyDetailsAutostashCell;
import com.velvomex.alnozo.carddetails.MyDetailsHeaderCell;
import com.velvomex.alnozo.common.FragmentDescriptor;
import com.velvomex.alnozo.discover.MyDetailsFooterCell;
import com.velvomex.alnozo.discover.SortedCell;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.api.alnozo.model.AccountHistory;
import com.velvomex.api.alnozo.model.AccountHistoryItem;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.Card;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MyDetailsFragment extends Fragment {

    public static final String TAG = MyDetailsFragment.class.getSimpleName();

    /**
     * Used as an insertion index, not as an order value. The adapter's sort then places the header
     * by whatever order the header cell itself carries.
     */
    private final int HEADER_ORDER = 0;
    private final int AUTOSTASH_ORDER = 1;
    /**
     * History orders start one above this value because the counter is pre-incremented. For
     * example, a section with two items gets 301, 302 and 303, and the next section starts at 304.
     */
    private final int ACCOUNT_HISTORY_ORDER = 300;
    /**
     * Puts the footer after every other cell, however many history cells arrive.
     */
    private final int FOOTER_ORDER = Integer.MAX_VALUE;

    private MyDetailsAdapter adapter;

    @Inject
    GlossaryViewController glossaryViewController;

    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;

    @Inject
    UserService userService;

    @Inject
    AutoStashService autoStashService;

    /**
     * Holds both service subscriptions so onDestroy can drop them together.
     */
    @Inject
    CompositeSubscription compositeSubscription;

    private Card card;
    private MyDetailAutostashViewHolder.OnMyDetailHeaderListener listener;

    /**
     * Kept apart from the composite so that a new auto-stash request can first remove the previous
     * one.
     */
    private Subscription autoStashSubscription;
    private boolean accountHistoryRequested;
    private DataUpdateReceiver broadcastReceiver;

    public static MyDetailsFragment newInstance(Card card) {
        MyDetailsFragment fragment = new MyDetailsFragment();
        fragment.setArguments(makeBundle(card));
        return fragment;
    }

    /**
     * Uses the same bundle as newInstance, so a fragment built from the descriptor reads its card
     * the same way. The title is the my_details string in upper case.
     */
    public static FragmentDescriptor getDescriptor(Card card, Context context){
        return new FragmentDescriptor(MyDetailsFragment.class,
                MyDetailsFragment.makeBundle(card),
                MyDetailsFragment.TAG,
                context.getString(R.string.my_details).toUpperCase());
    }

    public static Bundle makeBundle(Card card) {
        Bundle bundle = new Bundle();
        // This key must match the getParcelable call in onCreate.
        bundle.putParcelable("card", card);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);

        broadcastReceiver = new DataUpdateReceiver();
        // If the object returned here does not implement the header listener interface, the cast
        // throws ClassCastException.
        listener = (MyDetailAutostashViewHolder.OnMyDetailHeaderListener) FragmentUtil.getParentObject(this);
        card = getArguments().getParcelable("card");

        // The adapter is created here and not in onCreateView, so its cells outlive the view and a
        // recreated RecyclerView reattaches to the same list.
        adapter = new MyDetailsAdapter(listener, glossaryViewController);

        // Each glossary view model is built from a key string. The six models are handed, in this
        // order, to the header cell constructor below.
        GlossaryViewModel currentValueGvm = glossaryViewModelFactory.makeNew("current_value");
        GlossaryViewModel numberOfSharesGvm = glossaryViewModelFactory.makeNew("number_of_shares");
        GlossaryViewModel youInvestedGvm = glossaryViewModelFactory.makeNew("you_invested");
        GlossaryViewModel totalReturnGvm = glossaryViewModelFactory.makeNew("total_return");
        GlossaryViewModel percentOfStashGvm = glossaryViewModelFactory.makeNew("percent_of_stash");
        GlossaryViewModel averagePriceGvm = glossaryViewModelFactory.makeNew("average_price");
        SortedCell cell = new MyDetailsHeaderCell(card,
                currentValueGvm,
                numberOfSharesGvm,
                youInvestedGvm,
                totalReturnGvm,
                percentOfStashGvm,
                averagePriceGvm);
        // On a new adapter nothing matches, so add inserts the header. The replace path applies
        // only when a header cell is already present.
        if (!adapter.replaceCell(cell)) {
            adapter.add(cell, HEADER_ORDER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_details_layout, container, false);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.my_details_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reattaching the kept adapter shows cells that were already loaded, without a new
        // request.
        mRecyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Results are observed on the main thread because the adapter is changed and notified from
        // them. History cells are appended, so they are requested once per fragment, not again for
        // a recreated view.
        if (!accountHistoryRequested) {
            accountHistoryRequested = true;
            compositeSubscription.add(userService.getAccountHistoryForInvestment(card.getStringId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAccountHistoryResponse));
        }

        // Unlike history, auto-stash is requested on every onActivityCreated. Its cell is replaced
        // rather than appended, so repeated requests do not duplicate rows.
        requestAutoStash();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clear unsubscribes everything the composite holds, so responses that arrive after
        // destruction no longer reach the adapter.
        compositeSubscription.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any broadcast with this action refetches auto-stash while the fragment is resumed.
        // Broadcasts sent while it is paused are missed, because onPause unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter("com.velvomex.alnozo.loader.AutoStashLoader.UPDATE");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    private void requestAutoStash() {
        // Removing the previous subscription from the composite also unsubscribes it, so the
        // response of a superseded request is dropped.
        compositeSubscription.remove(autoStashSubscription);
        autoStashSubscription = autoStashService.getAutoStash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAutoStashResponse);
        compositeSubscription.add(autoStashSubscription);
    }

    final void onAutoStashResponse(AutoStashResponse response){
        AutoStash autoStash;

        // An error or a missing payload still produces a cell, built from an empty AutoStash, so
        // the block and the footer appear in either case.
        if (response.hasError() || response.getAutoStash() == null) {
            autoStash = new AutoStash();
        } else {
            autoStash = response.getAutoStash();
        }

        GlossaryViewModel autoStashGvm = glossaryViewModelFactory.makeNew("auto_stash");
        SortedCell cell = new MyDetailsAutostashCell(card.getId(), autoStash, autoStashGvm);
        cell.setOrder(AUTOSTASH_ORDER);
        // The first response finds no auto-stash cell and adds it together with the footer. Later
        // responses only swap the auto-stash cell, so the footer is added once.
        if (!adapter.replaceCell(cell)) {
            List<SortedCell> cells = new ArrayList<>();
            cells.add(cell);

            cell = new MyDetailsFooterCell();
            cell.setOrder(FOOTER_ORDER);
            cells.add(cell);

            adapter.addAll(cells);
        }

    }

    final void onAccountHistoryResponse(AccountHistoryResponse accountHistoryResponse) {
        // On error nothing is added. Since accountHistoryRequested stays true, history is not
        // requested again for this fragment.
        if(!accountHistoryResponse.hasError()){
            List<SortedCell> cells = new ArrayList<>();
            int order = ACCOUNT_HISTORY_ORDER;
            for (AccountHistory accountHistory : accountHistoryResponse.getAccountHistory()) {
                SortedCell cell =
                        new AccountHistorySectionCell(accountHistory.getSectionTitle(), accountHistory.getPdfLink());
                // Each section takes the next order before its own items do, so after sorting
                // every section heading sits directly above its items.
                cell.setOrder(++order);
                cells.add(cell);
                for (AccountHistoryItem accountHistoryItem : accountHistory.getItems()) {
                    cell = new AccountHistoryCell(accountHistoryItem);
                    cell.setOrder(++order);
                    cells.add(cell);
                }
            }

            // History cells are appended, never replaced, so each successful response adds a full
            // set of rows. The once-only request flag keeps that to one set.
            adapter.addAll(cells);
        }

    }

    /**
     * An inner class, so onReceive can call the fragment's requestAutoStash. It ignores the
     * intent's contents.
     */
    private class DataUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            requestAutoStash();
        }
    }
}
