/*
 * injectFactory stores the given BankLinkFlowFactory in the presenter's factory field, replacing
 * any earlier value, with no null check.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter;

import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory;

public abstract class PresenterMembersInjector implements dagger.MembersInjector {
  public static void injectFactory(BankLinkPresenter instance, BankLinkFlowFactory factory) {
    instance.factory = factory;
  }
}
