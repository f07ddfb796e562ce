/*
 * Dagger members injector for PlaidMfaSelectionFragment: it holds one provider per injected field
 * and, on injectMembers, pulls a value from each into the fragment's package-visible fields.
 * Static per-field helpers set a single field from a given provider.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PlaidMfaSelectionFragment_MembersInjector implements MembersInjector<PlaidMfaSelectionFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public PlaidMfaSelectionFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    // These asserts take effect only when the runtime has assertions enabled; without that a null
    // provider is stored and fails later, at its first get.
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

  /**
   * Static factory that just calls the constructor, so the same non-null rule holds for each
   * provider.
   */
  public static MembersInjector<PlaidMfaSelectionFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
      return new PlaidMfaSelectionFragment_MembersInjector(
      analyticLoggerProvider, bankLinkServiceProvider, compositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(PlaidMfaSelectionFragment instance) {  
    // A null fragment is rejected at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider anew, so whether two fragments share a logger or a
    // CompositeSubscription depends on how each provider is scoped, not on this class.
    instance.analyticLogger = analyticLoggerProvider.get();  
    instance.bankLinkService = bankLinkServiceProvider.get();  
    // The fragment adds its submit requests to this instance and clears it in onDestroyView.
    instance.compositeSubscription = compositeSubscriptionProvider.get();  
    instance.mixpanelLogger = mixpanelLoggerProvider.get();  
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * These static setters fill one field from a provider; other injectors use helpers of this
   * shape, as PlaidSelectBankActivity_MembersInjector does with the base activity ones.
   */
  public static void injectAnalyticLogger(PlaidMfaSelectionFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectBankLinkService(PlaidMfaSelectionFragment instance, Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(PlaidMfaSelectionFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectMixpanelLogger(PlaidMfaSelectionFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectDeviceInfo(PlaidMfaSelectionFragment instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
