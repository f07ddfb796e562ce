/*
 * Fills the bankInfo field of MicroLinkAccountConfirmFragment from a Provider, under Dagger's
 * MembersInjector contract. injectMembers rejects a null instance; the static injectBankInfo makes
 * the same assignment without that check.
 */
package com.velvomex.alnozo.signup.banking;

import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroLinkAccountConfirmFragment_MembersInjector
    implements MembersInjector<MicroLinkAccountConfirmFragment> {
  private final Provider<BankInfo> bankInfoProvider;

  public MicroLinkAccountConfirmFragment_MembersInjector(Provider<BankInfo> bankInfoProvider) {
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
  }

  public static MembersInjector<MicroLinkAccountConfirmFragment> create(
      Provider<BankInfo> bankInfoProvider) {
    return new MicroLinkAccountConfirmFragment_MembersInjector(bankInfoProvider);
  }

  @Override
  public void injectMembers(MicroLinkAccountConfirmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the binding's scope decides whether fragments
    // share one BankInfo.
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectBankInfo(
      MicroLinkAccountConfirmFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }
}
