package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferNextStepPresenter;

import dagger.b;

/**
 * Assigns the presenter field directly; that field cannot be private.
 */
public abstract class TransferNextStepMembersInjector implements b {
   public static void injectPresenter(TransferNextStepFragment instance,
         TransferNextStepPresenter presenter) {
      instance.presenter = presenter;
   }
}
