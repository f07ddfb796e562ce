/*
 * Static setters that fill a MonthlyStatementsFragment's decorationFactory, adapter and presenter
 * fields by direct assignment, with no null checks. Each writes a separate field, so the order of
 * calls does not matter.
 */
package com.velvomex.features.checking.statements.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.checking.statements.ui.mvp.presenter.MonthlyStatementsPresenter;

public abstract class MonthlyStatementsFragmentMembersInjector implements dagger.MembersInjector {

    /**
     * The parameter named StatementListDecoration is a DividerDecorationFactory and lands in
     * decorationFactory.
     */
    public static void injectDecoration(MonthlyStatementsFragment instance, DividerDecorationFactory StatementListDecoration) {
        instance.decorationFactory = StatementListDecoration;
    }

    public static void injectAdapter(MonthlyStatementsFragment instance, DiffAdapter DiffAdapter) {
        instance.adapter = DiffAdapter;
    }

    public static void injectPresenter(MonthlyStatementsFragment instance, MonthlyStatementsPresenter MonthlyStatementsPresenter) {
        instance.presenter = MonthlyStatementsPresenter;
    }

}
