/*
 * Static setters that each assign one dependency to a BalanceChartFragment field, with no null
 * checks; their order is free and a repeated call overwrites the field.
 */
package com.velvomex.features.invest.portfolio.ui.fragment;

import com.velvomex.features.invest.portfolio.ui.mvp.presenter.BalanceChartPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;

public abstract class BalanceChartFragmentMembersInjector implements dagger.MembersInjector {
    public static void injectMapperHelper(BalanceChartFragment instance, InternalModelMapper mapperHelper) {
        instance.mapperHelper = mapperHelper;
    }

    public static void injectPresenter(BalanceChartFragment instance, BalanceChartPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Direct assignment needs the fragment's fields to stay reachable from this package.
     */
    public static void injectRouter(BalanceChartFragment instance, AppRouter router) {
        instance.router = router;
    }
}
