/*
 * Static setters that each write one dependency straight into a PortfolioActivity field, so those
 * fields must stay reachable from this package.
 */
package com.velvomex.features.invest.portfolio.ui.activity;

import com.velvomex.features.invest.portfolio.ui.mvp.flowview.PortfolioNavigator;
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioActivityPresenter;
import com.velvomex.router.mapper.InternalModelMapper;

public abstract class PortfolioActivityMembersInjector implements dagger.MembersInjector {
    /**
     * Nothing is checked or copied here: a later call replaces the value, and the three setters
     * may run in any order.
     */
    public static void injectMapperHelper(PortfolioActivity instance, InternalModelMapper mapperHelper) {
        instance.mapperHelper = mapperHelper;
    }

    public static void injectPortfolioFlowView(PortfolioActivity instance, PortfolioNavigator portfolioFlowView) {
        instance.portfolioFlowView = portfolioFlowView;
    }

    public static void injectPresenter(PortfolioActivity instance, PortfolioActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
