/*
 * Static setters that write a relay, a flow view and a presenter directly into a
 * BankLinkActivity's fields, one field per call with no null check; the three calls are
 * independent of each other.
 */
package com.velvomex.flows.banklink.ui.activity;

import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView;
import com.velvomex.flows.banklink.ui.mvp.presenter.BankLinkPresenter;
import com.velvomex.flows.banklink.util.BankLinkResultRelay;

public abstract class BankLinkActivity_MembersInjector implements dagger.MembersInjector {
  public static void injectUtil(BankLinkActivity instance, BankLinkResultRelay util) {
    // The value passed as util ends up in bankLinkCompletePublisher.
    instance.bankLinkCompletePublisher = util;
  }

  public static void injectFlowView(BankLinkActivity instance, BankLinkFlowView flowView) {
    instance.bankLinkFlowView = flowView;
  }

  public static void injectPresenter(BankLinkActivity instance, BankLinkPresenter presenter) {
    instance.presenter = presenter;
  }
}
