/*
 * Dagger members injector that fills the three @Inject fields of BuyAddToAutoStashFragment from
 * providers held since construction. create is a static shortcut to the constructor. injectMembers
 * sets the bank info, subscription holder and analytics logger in that order, and each static
 * inject method sets one field.
 */
package com.velvomex.alnozo.transactions.buy;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class BuyAddToAutoStashFragment_MembersInjector implements MembersInjector<BuyAddToAutoStashFragment> {
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public BuyAddToAutoStashFragment_MembersInjector(Provider<BankInfo> bankInfoProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider) {  
    // assert checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<BuyAddToAutoStashFragment> create(Provider<BankInfo> bankInfoProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider) {  
      return new BuyAddToAutoStashFragment_MembersInjector(bankInfoProvider, compositeSubscriptionProvider, analyticLoggerProvider);
  }

  @Override
  public void injectMembers(BuyAddToAutoStashFragment instance) {  
    // A null fragment is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers anew, so injecting twice may hand the fragment different
    // objects, depending on how each provider is scoped.
    instance.bankInfo = bankInfoProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only bankInfo; a null instance fails with a NullPointerException on the field write.
   */
  public static void injectBankInfo(BuyAddToAutoStashFragment instance, Provider<BankInfo> bankInfoProvider) {  
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectCompositeSubscription(BuyAddToAutoStashFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {  
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(BuyAddToAutoStashFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {  
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
