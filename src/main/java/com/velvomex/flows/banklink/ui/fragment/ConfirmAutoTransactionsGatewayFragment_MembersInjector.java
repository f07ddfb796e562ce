/*
 * Static setter that stores the flow presenter in the flow field of a
 * ConfirmAutoTransactionsGatewayFragment, as a plain assignment with no checks.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter;

public abstract class ConfirmAutoTransactionsGatewayFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectFlow(ConfirmAutoTransactionsGatewayFragment instance,
      ConfirmAutoTransactionsFlowPresenter flow) {
    instance.flow = flow;
  }
}
