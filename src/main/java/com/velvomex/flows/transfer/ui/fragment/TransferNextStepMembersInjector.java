/*
 * Assigns the TransferNextStepPresenter to the fragment's package-visible presenter field; a null
 * argument is stored unchanged.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferNextStepPresenter;

import dagger.MembersInjector;

public abstract class TransferNextStepMembersInjector implements MembersInjector {
   public static void injectPresenter(TransferNextStepFragment instance,
         TransferNextStepPresenter presenter) {
      instance.presenter = presenter;
   }
}
