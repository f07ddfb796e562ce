/*
 * Static setters that write DiscoverActivity's injected fields: flow view, router model mapper,
 * collection-id mapper, presenter and router. Each setter assigns one field directly, so those
 * fields cannot be private to the activity. Nothing here orders the calls; each setter is
 * independent of the others.
 */
package com.velvomex.features.invest.discover.ui.activity;

import com.velvomex.features.invest.discover.integration.mapper.InvestmentCollectionIdMapper;
import com.velvomex.features.invest.discover.integration.mapper.RouterModelMapper;
import com.velvomex.features.invest.discover.ui.mvp.flowview.DiscoverFlowViewImpl;
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverActivityPresenter;
import com.velvomex.router.AppRouter;

public abstract class DiscoverActivityInjector implements dagger.MembersInjector {
    public static void injectFlowView(DiscoverActivity activity, DiscoverFlowViewImpl flowView) {
        activity.flowView = flowView;
    }

    public static void injectRouterModelMapper(DiscoverActivity activity, RouterModelMapper routerModelMapper) {
        activity.routerModelMapper = routerModelMapper;
    }

    public static void injectInvestmentCollectionIdMapper(DiscoverActivity activity,
            InvestmentCollectionIdMapper investmentCollectionIdMapper) {
        activity.investmentCollectionIdMapper = investmentCollectionIdMapper;
    }

    /**
     * No null check is made here; whatever value is passed, null included, is stored and read
     * later by the activity.
     */
    public static void injectPresenter(DiscoverActivity activity, DiscoverActivityPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectRouter(DiscoverActivity activity, AppRouter router) {
        activity.router = router;
    }
}
