/*
 * Static setter that stores the bank-link flow presenter in the bankLinkFlow field of the bank
 * verification fragment, with no checks.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter;

public abstract class PlaidBankVerificationFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectBankLinkFlow(PlaidBankVerificationFragment instance,
      BankLinkFlowPresenter bankLinkFlow) {
    instance.bankLinkFlow = bankLinkFlow;
  }
}
