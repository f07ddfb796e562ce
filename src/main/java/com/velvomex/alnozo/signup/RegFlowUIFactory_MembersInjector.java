/*
 * Sets the bankInfo field of a RegFlowUIFactory from a stored Provider. injectMembers rejects a
 * null instance, and the static injectBankInfo sets the same field without that check.
 */
package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegFlowUIFactory_MembersInjector implements MembersInjector<RegFlowUIFactory> {
  private final Provider<BankInfo> bankInfoProvider;

  public RegFlowUIFactory_MembersInjector(Provider<BankInfo> bankInfoProvider) {  
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
  }

  public static MembersInjector<RegFlowUIFactory> create(Provider<BankInfo> bankInfoProvider) {  
      return new RegFlowUIFactory_MembersInjector(bankInfoProvider);
  }

  @Override
  public void injectMembers(RegFlowUIFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each injected factory receives whatever
    // instance the provider's scope yields.
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectBankInfo(RegFlowUIFactory instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }
}
