/*
 * Static setters for seven dependencies of PortfolioFragment, each assigning one field directly,
 * with no null check and no state of its own; since every setter touches a separate field, they
 * can run in any order.
 */
package com.velvomex.features.invest.portfolio.ui.fragment;

import com.velvomex.features.invest.portfolio.ui.mvp.presenter.PortfolioPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;

public abstract class PortfolioFragmentMembersInjector implements dagger.MembersInjector {
    /**
     * A null argument is stored as is, leaving the field null.
     */
    public static void injectAccountHistoryItemDataMapper(PortfolioFragment instance, com.velvomex.router.mapper.AccountHistoryItemMapper accountHistoryItemDataMapper) {
        instance.accountHistoryItemDataMapper = accountHistoryItemDataMapper;
    }

    public static void injectBottomSheetMenu(PortfolioFragment instance, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetMenu = bottomSheetMenu;
    }

    public static void injectGlossaryViewController(PortfolioFragment instance, com.velvomex.base.ui.controller.GlossaryBottomSheetController glossaryViewController) {
        instance.glossaryViewController = glossaryViewController;
    }

    public static void injectInvestmentSecurityIdMapper(PortfolioFragment instance, com.velvomex.router.mapper.InvestmentSecurityIdMapper investmentSecurityIdMapper) {
        instance.investmentSecurityIdMapper = investmentSecurityIdMapper;
    }

    /**
     * Calling a setter twice keeps only the last value.
     */
    public static void injectPresenter(PortfolioFragment instance, PortfolioPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(PortfolioFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * This setter comes after injectRouter in the class but, since it writes its own field, it may
     * be called before or after the others.
     */
    public static void injectMapperHelper(PortfolioFragment instance, InternalModelMapper mapperHelper) {
        instance.mapperHelper = mapperHelper;
    }
}
