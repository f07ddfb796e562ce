/*
 * Returns a new MonthlyStatementsPresenter on every call; its collaborators are set by the members
 * injector's setters.
 */
package com.velvomex.features.checking.statements.ui.mvp.presenter;

public abstract class MonthlyStatementsPresenterModule implements dagger.internal.Factory {
    public static MonthlyStatementsPresenter createPresenter() {
        return new MonthlyStatementsPresenter();
    }
}
