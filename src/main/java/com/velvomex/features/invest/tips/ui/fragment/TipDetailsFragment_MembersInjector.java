/*
 * Static setters that assign the injected adapters, mappers, presenter and router directly to
 * TipDetailsFragment's fields, one field per method, with no checks and no other state.
 */
package com.velvomex.features.invest.tips.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.tips.ui.mvp.presenter.TipDetailsPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;
import com.velvomex.router.mapper.InvestmentSecurityIdMapper;
import com.velvomex.router.mapper.TransactionCardMapper;

public abstract class TipDetailsFragment_MembersInjector implements dagger.MembersInjector {
    /**
     * adapter and headerAdapter share the type DiffAdapter; only the method name decides which
     * field receives which instance.
     */
    public static void injectAdapter(TipDetailsFragment tipDetailsFragment, DiffAdapter diffAdapter) {
        tipDetailsFragment.adapter = diffAdapter;
    }

    /**
     * Writes headerAdapter. Because both setters take the same DiffAdapter type, passing the two
     * instances to the wrong setters still compiles and gives no error.
     */
    public static void injectSecondaryAdapter(TipDetailsFragment tipDetailsFragment, DiffAdapter diffAdapter) {
        tipDetailsFragment.headerAdapter = diffAdapter;
    }

    public static void injectMapper(TipDetailsFragment tipDetailsFragment, InvestmentSecurityIdMapper investmentSecurityIdMapper) {
        tipDetailsFragment.investmentSecurityIdMapper = investmentSecurityIdMapper;
    }

    /**
     * The presenter set here is a TipDetailsPresenter, while TipsActivity gets a
     * TipDetailsPresenter2 through its own injector.
     */
    public static void injectPresenter(TipDetailsFragment tipDetailsFragment, TipDetailsPresenter tipDetailsPresenter) {
        tipDetailsFragment.presenter = tipDetailsPresenter;
    }

    public static void injectRouter(TipDetailsFragment tipDetailsFragment, AppRouter appRouter) {
        tipDetailsFragment.router = appRouter;
    }

    /**
     * Each of the three mappers (investmentSecurityIdMapper, internalModelMapper,
     * transactionCardMapper) is only assigned here; none is checked for null.
     */
    public static void injectInternalModelMapper(TipDetailsFragment tipDetailsFragment, InternalModelMapper internalModelMapper) {
        tipDetailsFragment.internalModelMapper = internalModelMapper;
    }

    public static void injectTransactionCardMapper(TipDetailsFragment tipDetailsFragment, TransactionCardMapper transactionCardMapper) {
        tipDetailsFragment.transactionCardMapper = transactionCardMapper;
    }
}
