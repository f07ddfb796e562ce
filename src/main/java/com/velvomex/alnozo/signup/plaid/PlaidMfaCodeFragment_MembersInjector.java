/*
 * Dagger MembersInjector for PlaidMfaCodeFragment: it holds one Provider per @Inject field and
 * copies a value from each into the fragment. create and the constructor only store the providers.
 * injectMembers fills all five fields in one call, while each static inject method sets a single
 * field. Every call asks its Provider again, so whether fragments share an instance depends on how
 * that binding is scoped.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PlaidMfaCodeFragment_MembersInjector implements MembersInjector<PlaidMfaCodeFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public PlaidMfaCodeFragment_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider, Provider<DeviceInfo> deviceInfoProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and only surfaces when get() is called on it.
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert bankLinkServiceProvider != null;
    this.bankLinkServiceProvider = bankLinkServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<PlaidMfaCodeFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new PlaidMfaCodeFragment_MembersInjector(
        analyticLoggerProvider,
        bankLinkServiceProvider,
        compositeSubscriptionProvider,
        mixpanelLoggerProvider,
        deviceInfoProvider);
  }

  @Override
  public void injectMembers(PlaidMfaCodeFragment instance) {
    // A null fragment is rejected before any field is touched, so injection never stops partway
    // through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments go straight to the fields, which works because they are package-visible and this
    // class is in the fragment's package.
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.bankLinkService = bankLinkServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Sets only the logger field; every other field keeps whatever value it already had.
   */
  public static void injectAnalyticLogger(PlaidMfaCodeFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectBankLinkService(PlaidMfaCodeFragment instance,
      Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(PlaidMfaCodeFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectMixpanelLogger(PlaidMfaCodeFragment instance,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectDeviceInfo(PlaidMfaCodeFragment instance,
      Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
