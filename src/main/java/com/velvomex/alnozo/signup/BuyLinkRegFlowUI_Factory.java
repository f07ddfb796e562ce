/*
 * Builds a BuyLinkRegFlowUI for dependency injection. Each get() call takes a BankInfo from the
 * provider, constructs a new instance, then runs the members injector on it before returning it.
 */
package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyLinkRegFlowUI_Factory implements Factory<BuyLinkRegFlowUI> {
  private final MembersInjector<BuyLinkRegFlowUI> buyLinkRegFlowUIMembersInjector;

  private final Provider<BankInfo> bankInfoProvider;

  public BuyLinkRegFlowUI_Factory(
      MembersInjector<BuyLinkRegFlowUI> buyLinkRegFlowUIMembersInjector,
      Provider<BankInfo> bankInfoProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // without a check.
    assert buyLinkRegFlowUIMembersInjector != null;
    this.buyLinkRegFlowUIMembersInjector = buyLinkRegFlowUIMembersInjector;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
  }

  @Override
  public BuyLinkRegFlowUI get() {
    // The constructor runs first and the members injector after it, so injected fields are not yet
    // set while the constructor runs.
    return MembersInjectors.injectMembers(
        buyLinkRegFlowUIMembersInjector, new BuyLinkRegFlowUI(bankInfoProvider.get()));
  }

  public static Factory<BuyLinkRegFlowUI> create(
      MembersInjector<BuyLinkRegFlowUI> buyLinkRegFlowUIMembersInjector,
      Provider<BankInfo> bankInfoProvider) {
    return new BuyLinkRegFlowUI_Factory(buyLinkRegFlowUIMembersInjector, bankInfoProvider);
  }
}
