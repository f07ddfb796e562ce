/*
 * Writes the given StatementsFlowContract into MonthlyStatementsFlow's flowCompleteListener field,
 * with no null check; a later call replaces it.
 */
package com.velvomex.features.checking.statements.ui.mvp.flow;

import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsFlowContract;

public abstract class StatementsFlowMembersInjector implements dagger.MembersInjector {

    public static void injectContract(MonthlyStatementsFlow StatementsFlow, StatementsFlowContract StatementsFlowContract) {
        StatementsFlow.flowCompleteListener = StatementsFlowContract;
    }

}
