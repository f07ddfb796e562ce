/*
 * Static setters that write a presenter, a DiffAdapter and an AppRouter directly into
 * StockPartyAfterPartyFragment fields. They work only because those fields are non-private and
 * share this package; each setter overwrites its field with whatever it is given.
 */
package com.velvomex.features.stockparty.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyAfterPartyPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class StockPartyAfterPartyFragment_MembersInjector implements MembersInjector {
    public static void injectPresenter(StockPartyAfterPartyFragment instance, StockPartyAfterPartyPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(StockPartyAfterPartyFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectRouter(StockPartyAfterPartyFragment instance, AppRouter router) {
        instance.router = router;
    }
}
