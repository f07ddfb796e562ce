/*
 * Static setters that each assign one dependency to a field of PortfolioInvestmentsFragment; they
 * hold no state, skip null checks, and may run in any order.
 */
package com.velvomex.features.invest.portfolio.ui.fragment;

import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioInvestmentsPresenter;
import com.velvomex.router.AppRouter;

public abstract class PortfolioInvestmentsFragmentMembersInjector implements dagger.MembersInjector {
    /**
     * The fully qualified parameter type must be assignable to the fragment field's type for this
     * assignment to compile.
     */
    public static void injectBottomSheetMenu(PortfolioInvestmentsFragment instance, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetMenu = bottomSheetMenu;
    }

    public static void injectInvestmentSecurityIdMapper(PortfolioInvestmentsFragment instance, com.velvomex.router.mapper.InvestmentSecurityIdMapper investmentSecurityIdMapper) {
        instance.investmentSecurityIdMapper = investmentSecurityIdMapper;
    }

    public static void injectPresenter(PortfolioInvestmentsFragment instance, PortfolioInvestmentsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * A repeated call replaces the router.
     */
    public static void injectRouter(PortfolioInvestmentsFragment instance, AppRouter router) {
        instance.router = router;
    }
}
