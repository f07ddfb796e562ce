/*
 * Builds LinkBuyRegFlowUI instances for Dagger. get() takes a BankInfo from its provider,
 * constructs the flow with it, and then runs the members injector on the new object before
 * returning it. create is a static wrapper around the constructor with the same two dependencies.
 */
package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkBuyRegFlowUI_Factory implements Factory<LinkBuyRegFlowUI> {
  private final MembersInjector<LinkBuyRegFlowUI> linkBuyRegFlowUIMembersInjector;

  private final Provider<BankInfo> bankInfoProvider;

  public LinkBuyRegFlowUI_Factory(
      MembersInjector<LinkBuyRegFlowUI> linkBuyRegFlowUIMembersInjector,
      Provider<BankInfo> bankInfoProvider) {
    // Java asserts run only with assertions enabled; otherwise a null dependency is accepted here
    // and fails later in get().
    assert linkBuyRegFlowUIMembersInjector != null;
    this.linkBuyRegFlowUIMembersInjector = linkBuyRegFlowUIMembersInjector;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
  }

  @Override
  public LinkBuyRegFlowUI get() {
    // A BankInfo is requested on each call, so whether instances share one depends on how the
    // provider is scoped.
    return MembersInjectors.injectMembers(
        linkBuyRegFlowUIMembersInjector, new LinkBuyRegFlowUI(bankInfoProvider.get()));
  }

  public static Factory<LinkBuyRegFlowUI> create(
      MembersInjector<LinkBuyRegFlowUI> linkBuyRegFlowUIMembersInjector,
      Provider<BankInfo> bankInfoProvider) {
    return new LinkBuyRegFlowUI_Factory(linkBuyRegFlowUIMembersInjector, bankInfoProvider);
  }
}
