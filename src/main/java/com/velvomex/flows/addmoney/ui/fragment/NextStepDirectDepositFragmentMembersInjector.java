/*
 * Assigns the given NextStepDirectDepositPresenter straight to the fragment's presenter field,
 * with no null check, so that field must be visible within this package.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepDirectDepositPresenter;

import dagger.MembersInjector;

public abstract class NextStepDirectDepositFragmentMembersInjector implements MembersInjector<NextStepDirectDepositFragment> {
    public static void injectPresenter(NextStepDirectDepositFragment fragment, NextStepDirectDepositPresenter presenter) {
        fragment.presenter = presenter;
    }
}
