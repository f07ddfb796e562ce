/*
 * Static setters that hand CardTransactionsFragment its presenter, list adapter, router and three
 * mapper objects, each written straight into one field. There is no null check or ordering
 * requirement, and a later call overwrites an earlier one. Several method names differ from the
 * fields they fill, so trace by the field name.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.card.integration.mapper.router.AccountHistoryItemMapper;
import com.velvomex.features.invest.card.integration.mapper.router.CardAccountIdMapper;
import com.velvomex.features.invest.card.integration.mapper.router.CardIdMapper;
import com.velvomex.features.invest.card.ui.mvp.presenter.CardTransactionsPresenter;
import com.velvomex.router.AppRouter;

public abstract class CardTransactionsFragmentMembersInjector implements dagger.MembersInjector {

    public static void injectPresenter(
            CardTransactionsFragment instance, CardTransactionsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(
            CardTransactionsFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Fills accountHistoryItemMapper, despite the method being named after a card mapper router.
     */
    public static void injectCardMapperRouter(
            CardTransactionsFragment instance, AccountHistoryItemMapper cardMapper) {
        instance.accountHistoryItemMapper = cardMapper;
    }

    public static void injectRouter(
            CardTransactionsFragment instance, AppRouter router) {
        instance.router = router;
    }

    /**
     * Fills accountIdMapper with the CardAccountIdMapper.
     */
    public static void injectCardRouteMapper(
            CardTransactionsFragment instance, CardAccountIdMapper cardRouteMapper) {
        instance.accountIdMapper = cardRouteMapper;
    }

    /**
     * Fills cardIdMapper, not a field named after a route factory.
     */
    public static void injectCardRouteFactory(
            CardTransactionsFragment instance, CardIdMapper cardIdMapper) {
        instance.cardIdMapper = cardIdMapper;
    }
}
