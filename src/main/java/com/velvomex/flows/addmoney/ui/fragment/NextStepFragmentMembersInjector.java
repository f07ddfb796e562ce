/*
 * Assigns the given NextStepPresenter to the fragment's presenter field without a null check, so
 * that field must be package-visible.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepPresenter;

import dagger.MembersInjector;

public abstract class NextStepFragmentMembersInjector implements MembersInjector<NextStepFragment> {
    public static void injectPresenter(NextStepFragment fragment, NextStepPresenter presenter) {
        fragment.presenter = presenter;
    }
}
