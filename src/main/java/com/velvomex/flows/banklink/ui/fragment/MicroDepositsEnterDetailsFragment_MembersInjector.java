/*
 * Assigns a MicroDepositFlowPresenter to a MicroDepositsEnterDetailsFragment's presenter field,
 * with no null check, replacing any earlier value.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositFlowPresenter;

public abstract class MicroDepositsEnterDetailsFragment_MembersInjector implements
    dagger.MembersInjector {
  public static void injectPresenter(MicroDepositsEnterDetailsFragment instance,
      MicroDepositFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
