/*
 * Writes the given TransferNextStepDirectDepositPresenter into the fragment's presenter field with
 * no null check, replacing any earlier value; the class keeps no state of its own.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferNextStepDirectDepositPresenter;

import dagger.MembersInjector;

public abstract class TransferNextStepDirectDepositMembersInjector implements MembersInjector {
   public static void injectPresenter(TransferNextStepDirectDepositFragment instance,
         TransferNextStepDirectDepositPresenter presenter) {
      instance.presenter = presenter;
   }
}
