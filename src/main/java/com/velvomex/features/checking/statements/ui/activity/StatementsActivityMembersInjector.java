/*
 * Static setters that assign a publisher, a flow view and a presenter to StatementsActivity's
 * fields. Each one writes a single field directly and does no null check, so a second call
 * replaces the earlier value.
 */
package com.velvomex.features.checking.statements.ui.activity;

import com.velvomex.features.checking.statements.ui.mvp.flowview.MonthlyStatementsFlowView;
import com.velvomex.features.checking.statements.ui.mvp.presenter.StatementsPresenter;
import com.velvomex.features.checking.statements.ui.mvp.publisher.StatementResultPublisher;

public abstract class StatementsActivityMembersInjector implements dagger.MembersInjector {

    public static void injectPublisher(StatementsActivity instance, StatementResultPublisher StatementResultPublisher) {
        // The publisher is stored in the field named completePublisher.
        instance.completePublisher = StatementResultPublisher;
    }

    public static void injectFlowView(StatementsActivity instance, MonthlyStatementsFlowView MonthlyStatementsFlowView) {
        // The flow view is stored in monthlyStatementsView.
        instance.monthlyStatementsView = MonthlyStatementsFlowView;
    }

    public static void injectPresenter(StatementsActivity instance, StatementsPresenter StatementsPresenter) {
        instance.presenter = StatementsPresenter;
    }

}
