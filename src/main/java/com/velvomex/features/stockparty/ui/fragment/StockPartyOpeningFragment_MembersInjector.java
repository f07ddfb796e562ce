/*
 * Static setters that put two DiffAdapters, a presenter and an AppRouter into
 * StockPartyOpeningFragment fields, one field per method, by direct assignment to package-visible
 * fields.
 */
package com.velvomex.features.stockparty.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyOpeningPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class StockPartyOpeningFragment_MembersInjector implements MembersInjector {
    public static void injectAdapter(StockPartyOpeningFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Writes footerAdapter, so the two DiffAdapter setters fill separate fields: adapter and
     * footerAdapter.
     */
    public static void injectHeaderAdapter(StockPartyOpeningFragment instance, DiffAdapter headerAdapter) {
        instance.footerAdapter = headerAdapter;
    }

    public static void injectPresenter(StockPartyOpeningFragment instance, StockPartyOpeningPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(StockPartyOpeningFragment instance, AppRouter router) {
        instance.router = router;
    }
}
