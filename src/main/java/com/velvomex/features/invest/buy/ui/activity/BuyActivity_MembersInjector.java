/*
 * Static setters that each copy one injected dependency into a field of BuyActivity. Each
 * assignment is direct, with no null check. The fields must be visible to this package, and
 * whatever the caller passes, null included, is stored unchanged.
 */
package com.velvomex.features.invest.buy.ui.activity;

import com.velvomex.features.invest.buy.ui.mvp.presenter.TransactionCardPresenter;
import com.velvomex.features.invest.buy.ui.mvp.view.BuyFlowView;
import com.velvomex.features.invest.buy.util.PurchaseResultRelay;
import com.velvomex.router.AppRouter;
import com.velvomex.router.IntentRouter;
import com.velvomex.router.home.HomeRouteFactory;
import com.velvomex.router.mapper.InternalModelMapper;
import com.velvomex.router.mapper.TransactionCardMapper;

public abstract class BuyActivity_MembersInjector implements dagger.MembersInjector {
    /**
     * Fills completePublisher, even though the method name does not match the field.
     */
    public static void injectBuyUtil(BuyActivity activity, PurchaseResultRelay completePublisher) {
        activity.completePublisher = completePublisher;
    }

    public static void injectBuyFlowView(BuyActivity activity, BuyFlowView flowView) {
        activity.flowView = flowView;
    }

    /**
     * Stores the HomeRouteFactory in homeRouteFactory.
     */
    public static void injectHomeRouter(BuyActivity activity, HomeRouteFactory homeRouteFactory) {
        activity.homeRouteFactory = homeRouteFactory;
    }

    /**
     * The IntentRouter goes into the field named intentFactory.
     */
    public static void injectRouter(BuyActivity activity, IntentRouter intentFactory) {
        activity.intentFactory = intentFactory;
    }

    public static void injectPresenter(BuyActivity activity, TransactionCardPresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * The AppRouter is stored in the router field.
     */
    public static void injectNavigator(BuyActivity activity, AppRouter router) {
        activity.router = router;
    }

    /**
     * injectRouteMapper fills stashAccountIdMapper with the InternalModelMapper.
     */
    public static void injectRouteMapper(BuyActivity activity, InternalModelMapper stashAccountIdMapper) {
        activity.stashAccountIdMapper = stashAccountIdMapper;
    }

    /**
     * injectViewMapper fills transactionCardMapper.
     */
    public static void injectViewMapper(BuyActivity activity, TransactionCardMapper transactionCardMapper) {
        activity.transactionCardMapper = transactionCardMapper;
    }
}
