/*
 * Assigns the given NextStepPersonalLendingPresenter straight to the fragment's presenter field,
 * with no null check, so that field must be visible within this package.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepPersonalLendingPresenter;

import dagger.MembersInjector;

public abstract class NextStepPersonalLendingFragmentMembersInjector implements MembersInjector<NextStepPersonalLendingFragment> {
    public static void injectPresenter(NextStepPersonalLendingFragment fragment, NextStepPersonalLendingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
