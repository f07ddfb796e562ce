/*
 * Fills the seven dependency fields of a PurchaseBankLinkFragment from javax.inject Providers. The
 * providers are passed once to the constructor or to create and kept for reuse. injectMembers then
 * calls get on each one and writes the results straight into the fragment's fields, so those
 * fields must be visible from this package. The static inject methods set one field at a time from
 * a provider the caller supplies and never touch the stored providers. Each provider decides
 * whether get returns a shared object or a fresh one.
 */
package com.velvomex.alnozo.transactions;

import android.os.Handler;

import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PurchaseBankLinkFragment_MembersInjector implements MembersInjector<PurchaseBankLinkFragment> {
  /**
   * Each provider is stored once and asked for a value on every injectMembers call, so injecting
   * two fragments calls each get twice.
   */
  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<BuyFlowUIFactory> buyFlowUIFactoryProvider;

  public PurchaseBankLinkFragment_MembersInjector(
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<BuyFlowUIFactory> buyFlowUIFactoryProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and surfaces as a NullPointerException at its first get call.
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert buyFlowUIFactoryProvider != null;
    this.buyFlowUIFactoryProvider = buyFlowUIFactoryProvider;
  }

  /**
   * Static factory equal to calling the constructor. Each Provider has a distinct type argument,
   * so passing two providers in the wrong order does not compile.
   */
  public static MembersInjector<PurchaseBankLinkFragment> create(
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<BuyFlowUIFactory> buyFlowUIFactoryProvider) {
    return new PurchaseBankLinkFragment_MembersInjector(autoStashServiceProvider, bankAccountServiceProvider, compositeSubscriptionProvider, userManagerProvider, handlerProvider, bankInfoProvider, buyFlowUIFactoryProvider);
  }

  @Override
  public void injectMembers(PurchaseBankLinkFragment instance) {
    // The explicit check gives a clear message instead of failing at the first field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order with one get per provider. If a provider throws,
    // the fields before it stay set and the ones after it stay untouched.
    instance.autoStashService = autoStashServiceProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.handler = handlerProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.buyFlowUIFactory = buyFlowUIFactoryProvider.get();
  }

  /**
   * Each static inject method sets only its own field from the given provider. There is no null
   * check on instance, so a null fragment raises NullPointerException at the assignment.
   */
  public static void injectAutoStashService(PurchaseBankLinkFragment instance,
      Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectBankAccountService(PurchaseBankLinkFragment instance,
      Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectCompositeSubscription(PurchaseBankLinkFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectUserManager(PurchaseBankLinkFragment instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectHandler(PurchaseBankLinkFragment instance,
      Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectBankInfo(PurchaseBankLinkFragment instance,
      Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectBuyFlowUIFactory(PurchaseBankLinkFragment instance,
      Provider<BuyFlowUIFactory> buyFlowUIFactoryProvider) {
    instance.buyFlowUIFactory = buyFlowUIFactoryProvider.get();
  }
}
