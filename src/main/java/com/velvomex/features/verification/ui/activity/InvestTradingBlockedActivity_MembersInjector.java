/*
 * Static setters that write four dependencies into an InvestTradingBlockedActivity:
 * completePublisher, flowView, presenter and stashAccountIdMapper. Each is a plain field
 * assignment with no null check, so calling one again overwrites the earlier value.
 */
package com.velvomex.features.verification.ui.activity;

import com.velvomex.features.verification.ui.mvp.flowview.InvestTradingBlockedViewBridge;
import com.velvomex.features.verification.ui.mvp.presenter.InvestTradingBlockedPresenter;
import com.velvomex.features.verification.ui.mvp.publisher.VerificationCompletionPublisher;
import com.velvomex.router.mapper.InternalModelMapper;

import dagger.MembersInjector;

public abstract class InvestTradingBlockedActivity_MembersInjector implements MembersInjector {
    /**
     * The VerificationCompletionPublisher goes into the field named completePublisher.
     */
    public static void injectPublisher(InvestTradingBlockedActivity instance, VerificationCompletionPublisher verificationCompletionPublisher) {
        instance.completePublisher = verificationCompletionPublisher;
    }

    public static void injectFlowView(InvestTradingBlockedActivity instance, InvestTradingBlockedViewBridge investTradingBlockedViewBridge) {
        instance.flowView = investTradingBlockedViewBridge;
    }

    public static void injectPresenter(InvestTradingBlockedActivity instance, InvestTradingBlockedPresenter investTradingBlockedPresenter) {
        instance.presenter = investTradingBlockedPresenter;
    }

    /**
     * The InternalModelMapper is stored in the field named stashAccountIdMapper, although the
     * method is called injectRouter.
     */
    public static void injectRouter(InvestTradingBlockedActivity instance, InternalModelMapper internalModelMapper) {
        instance.stashAccountIdMapper = internalModelMapper;
    }
}
