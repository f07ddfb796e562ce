/*
 * Static setters that assign a bottom sheet view, a presenter and an AppRouter directly to
 * StockPartyDetailFragment fields. Those fields must stay non-private in this package for these
 * assignments to compile.
 */
package com.velvomex.features.stockparty.ui.fragment;

import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.features.stockparty.ui.mvp.presenter.StockPartyDetailPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class StockPartyDetailFragment_MembersInjector implements MembersInjector {
    public static void injectBottomSheet(StockPartyDetailFragment instance, BottomSheetDialogView bottomSheet) {
        instance.bottomSheet = bottomSheet;
    }

    public static void injectPresenter(StockPartyDetailFragment instance, StockPartyDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(StockPartyDetailFragment instance, AppRouter router) {
        instance.router = router;
    }
}
