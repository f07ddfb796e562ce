/*
 * Creates a new MonthlyStatementsFlowView per call; its fields are set separately through
 * StatementsFlowViewMembersInjector's setters.
 */
package com.velvomex.features.checking.statements.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class StatementsFlowViewModule implements Factory {
    public static MonthlyStatementsFlowView createFlowView() {
        return new MonthlyStatementsFlowView();
    }
}
