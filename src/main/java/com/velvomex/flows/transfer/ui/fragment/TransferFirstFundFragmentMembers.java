/*
 * Assigns the presenter directly into a TransferFirstFundFragment's field, and each call simply
 * overwrites the previous value, null included.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferFirstFundPresenter;

import dagger.MembersInjector;

public abstract class TransferFirstFundFragmentMembers implements MembersInjector {
    public static void injectPresenter(TransferFirstFundFragment instance,
            TransferFirstFundPresenter presenter) {
        instance.presenter = presenter;
    }
}
