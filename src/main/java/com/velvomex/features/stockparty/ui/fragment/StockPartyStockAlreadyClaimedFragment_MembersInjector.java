/*
 * Static setters that assign two DiffAdapters, a presenter and an AppRouter straight into
 * StockPartyStockAlreadyClaimedFragment fields. They rely on those fields being non-private within
 * this package, and each call overwrites its field.
 */
package com.velvomex.features.stockparty.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyStockAlreadyClaimedPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class StockPartyStockAlreadyClaimedFragment_MembersInjector implements MembersInjector {
    public static void injectAdapter(StockPartyStockAlreadyClaimedFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The parameter is named headerAdapter but lands in footerAdapter, distinct from the adapter
     * field set by injectAdapter.
     */
    public static void injectHeaderAdapter(StockPartyStockAlreadyClaimedFragment instance,
            DiffAdapter headerAdapter) {
        instance.footerAdapter = headerAdapter;
    }

    public static void injectPresenter(StockPartyStockAlreadyClaimedFragment instance,
            StockPartyStockAlreadyClaimedPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(StockPartyStockAlreadyClaimedFragment instance, AppRouter router) {
        instance.router = router;
    }
}
