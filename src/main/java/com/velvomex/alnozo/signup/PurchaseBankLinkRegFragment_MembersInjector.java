/*
 * Fills the four injected fields of PurchaseBankLinkRegFragment from providers. The constructor or
 * create stores the providers. injectMembers rejects a null target and assigns each field from a
 * get call on its provider, made at injection time. Each static inject method sets a single field
 * on its own, using the same provider type.
 */
package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PurchaseBankLinkRegFragment_MembersInjector implements MembersInjector<PurchaseBankLinkRegFragment> {
  private final Provider<BankAccountService> bankAccountServiceProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<BankInfo> bankInfoProvider;
  private final Provider<RegFlowUIFactory> regFlowUIFactoryProvider;
  
  public PurchaseBankLinkRegFragment_MembersInjector(Provider<BankAccountService> bankAccountServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<BankInfo> bankInfoProvider, Provider<RegFlowUIFactory> regFlowUIFactoryProvider) {
      // These asserts run only when assertions are enabled; without them, a null provider is
      // stored and fails on its first get call.
      assert bankAccountServiceProvider != null;
      this.bankAccountServiceProvider = bankAccountServiceProvider;
      assert compositeSubscriptionProvider != null;
      this.compositeSubscriptionProvider = compositeSubscriptionProvider;
      assert bankInfoProvider != null;
      this.bankInfoProvider = bankInfoProvider;
      assert regFlowUIFactoryProvider != null;
      this.regFlowUIFactoryProvider = regFlowUIFactoryProvider;
  }

  public static MembersInjector<PurchaseBankLinkRegFragment> create(Provider<BankAccountService> bankAccountServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<BankInfo> bankInfoProvider, Provider<RegFlowUIFactory> regFlowUIFactoryProvider) {  
      return new PurchaseBankLinkRegFragment_MembersInjector(bankAccountServiceProvider, compositeSubscriptionProvider, bankInfoProvider, regFlowUIFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseBankLinkRegFragment instance) {
    // A null target fails immediately with a descriptive NullPointerException instead of failing
    // at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, one get call each, with no dependence on the order in
    // which the fragment declares them.
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.regFlowUIFactory = regFlowUIFactoryProvider.get();
  }
  
  /**
   * Sets only bankAccountService; the other static inject methods below work the same way for
   * their single field.
   */
  public static void injectBankAccountService(PurchaseBankLinkRegFragment instance, Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }
  
  public static void injectCompositeSubscription(PurchaseBankLinkRegFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
  
  public static void injectBankInfo(PurchaseBankLinkRegFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }
  
  public static void injectRegFlowUIFactory(PurchaseBankLinkRegFragment instance, Provider<RegFlowUIFactory> regFlowUIFactoryProvider) {
    instance.regFlowUIFactory = regFlowUIFactoryProvider.get();
  }
}
