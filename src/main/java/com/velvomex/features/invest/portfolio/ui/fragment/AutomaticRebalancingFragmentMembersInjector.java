/*
 * Static setters that each write one dependency into a field of AutomaticRebalancingFragment;
 * every call is independent, so their order is free and a repeated call overwrites the field.
 */
package com.velvomex.features.invest.portfolio.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.portfolio.ui.mvp.presenter.AutomaticRebalancingPresenter;
import com.velvomex.router.AppRouter;

public abstract class AutomaticRebalancingFragmentMembersInjector implements dagger.MembersInjector {
    /**
     * The adapter is stored exactly as passed, with no null check, so a null argument leaves the
     * field null.
     */
    public static void injectAdapter(AutomaticRebalancingFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectBottomSheetMenu(AutomaticRebalancingFragment instance, com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController bottomSheetMenu) {
        instance.bottomSheetMenu = bottomSheetMenu;
    }

    public static void injectInvestmentSecurityIdMapper(AutomaticRebalancingFragment instance, com.velvomex.router.mapper.InvestmentSecurityIdMapper investmentSecurityIdMapper) {
        instance.investmentSecurityIdMapper = investmentSecurityIdMapper;
    }

    /**
     * These fields are assigned from outside the fragment, so they must stay accessible within
     * this package.
     */
    public static void injectPresenter(AutomaticRebalancingFragment instance, AutomaticRebalancingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(AutomaticRebalancingFragment instance, AppRouter router) {
        instance.router = router;
    }
}
