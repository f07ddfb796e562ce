/*
 * Returns a new MonthlyStatementsFlow on each call; no instance is cached here.
 */
package com.velvomex.features.checking.statements.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class StatementsFlowModule implements Factory {
    public static MonthlyStatementsFlow createFlow() {
        return new MonthlyStatementsFlow();
    }
}
