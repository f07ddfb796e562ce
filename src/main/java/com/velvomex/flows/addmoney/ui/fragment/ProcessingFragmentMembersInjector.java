/*
 * Assigns the given ProcessingPresenter to the fragment's presenter field without a null check, so
 * that field must be package-visible.
 */
package com.velvomex.flows.addmoney.ui.fragment;

import com.velvomex.flows.addmoney.ui.mvp.presenter.ProcessingPresenter;

import dagger.MembersInjector;

public abstract class ProcessingFragmentMembersInjector implements MembersInjector<ProcessingFragment> {
    public static void injectPresenter(ProcessingFragment fragment, ProcessingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
