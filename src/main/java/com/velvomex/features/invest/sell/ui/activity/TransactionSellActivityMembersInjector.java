/*
 * Static setters, one per dependency, that each write a single field of TransactionSellActivity,
 * so those fields must be visible within this package. Two method names differ from their targets:
 * injectFlowManager fills completePublisher and injectToolbarController fills toolbarBinder.
 */
package com.velvomex.features.invest.sell.ui.activity;

import com.velvomex.features.invest.common.ui.mvp.flow.FlowPublisher;
import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellActivityPresenter;
import com.velvomex.features.invest.sell.ui.mvp.view.TransactionSellFlowView;
import com.velvomex.router.mapper.TransactionCardMapper;
import com.velvomex.toolbar.ToolbarLifecycleObserver;

public abstract class TransactionSellActivityMembersInjector implements dagger.MembersInjector {
    /**
     * Each setter stores the reference as given, with no null check, replacing any earlier value.
     */
    public static void injectFlowManager(TransactionSellActivity instance, FlowPublisher flowPublisher) {
        instance.completePublisher = flowPublisher;
    }

    public static void injectFlowView(TransactionSellActivity instance,
        TransactionSellFlowView flowView) {
        instance.flowView = flowView;
    }

    public static void injectPresenter(TransactionSellActivity instance,
        TransactionSellActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectToolbarController(TransactionSellActivity instance,
        ToolbarLifecycleObserver toolbarBinder) {
        instance.toolbarBinder = toolbarBinder;
    }

    public static void injectRouterMapper(TransactionSellActivity instance,
        TransactionCardMapper transactionCardMapper) {
        instance.transactionCardMapper = transactionCardMapper;
    }
}
