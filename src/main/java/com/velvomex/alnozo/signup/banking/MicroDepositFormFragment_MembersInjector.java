/*
 * Holds one Provider for each injected field of MicroDepositFormFragment, and injectMembers copies
 * a value from each provider into the fragment. create is a static factory that takes the same six
 * providers in the same order as the constructor. The static inject methods each set one field
 * from a provider passed in at call time. Because the fields are written directly, they must stay
 * non-private and in the same package as this class.
 */
package com.velvomex.alnozo.signup.banking;

import android.os.Handler;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class MicroDepositFormFragment_MembersInjector implements MembersInjector<MicroDepositFormFragment> {
  private final Provider<BankAccountEventLogger> bankAccountEventLoggerProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * Each provider is stored under the field of matching type, and create passes its arguments
   * through in this same order.
   */
  public MicroDepositFormFragment_MembersInjector(
      Provider<BankAccountEventLogger> bankAccountEventLoggerProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<Handler> handlerProvider) {
    // These null checks only run when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later in injectMembers with a NullPointerException on get.
    assert bankAccountEventLoggerProvider != null;
    this.bankAccountEventLoggerProvider = bankAccountEventLoggerProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<MicroDepositFormFragment> create(
      Provider<BankAccountEventLogger> bankAccountEventLoggerProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<Handler> handlerProvider) {
    return new MicroDepositFormFragment_MembersInjector(
        bankAccountEventLoggerProvider,
        bankAccountServiceProvider,
        compositeSubscriptionProvider,
        analyticLoggerProvider,
        mixpanelLoggerProvider,
        handlerProvider);
  }

  @Override
  public void injectMembers(MicroDepositFormFragment instance) {
    // A null target fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per field for each injection. Whether the fragment receives a shared or a
    // new instance depends on each provider, not on this method.
    instance.bankAccountEventLogger = bankAccountEventLoggerProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.handler = handlerProvider.get();
  }

  /**
   * Sets one field without needing an injector instance; the five methods below follow the same
   * pattern for the other fields.
   */
  public static void injectBankAccountEventLogger(MicroDepositFormFragment instance,
      Provider<BankAccountEventLogger> bankAccountEventLoggerProvider) {
    instance.bankAccountEventLogger = bankAccountEventLoggerProvider.get();
  }

  public static void injectBankAccountService(MicroDepositFormFragment instance,
      Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectCompositeSubscription(MicroDepositFormFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(MicroDepositFormFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectMixpanelLogger(MicroDepositFormFragment instance,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectHandler(MicroDepositFormFragment instance,
      Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }
}
