/*
 * Copies one value from each of five providers into the matching injected fields of a
 * PlaidMfaListFragment. The providers are fixed at construction, either directly or through
 * create, and are the injector's only state. Each injectMembers call asks every provider once
 * more, so whether the fragment gets a fresh or a shared object depends on how each provider is
 * bound. The static injectX methods set one field from a provider passed at the call site, without
 * going through a stored provider.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds one provider per injected field of the fragment and reuses them for every instance it
 * injects.
 */
public final class PlaidMfaListFragment_MembersInjector implements MembersInjector<PlaidMfaListFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Stores the providers in the same order as the create parameters, so callers must pass them in
   * that order.
   */
  public PlaidMfaListFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException at its get call in injectMembers.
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
   * Factory that returns the injector through its interface type, so callers do not depend on the
   * concrete class.
   */
  public static MembersInjector<PlaidMfaListFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
      return new PlaidMfaListFragment_MembersInjector(
      analyticLoggerProvider, bankLinkServiceProvider, compositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(PlaidMfaListFragment instance) {  
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; if a provider's get throws, the fields before it are
    // already set and the ones after it keep their old values.
    instance.analyticLogger = analyticLoggerProvider.get();  
    instance.bankLinkService = bankLinkServiceProvider.get();  
    instance.compositeSubscription = compositeSubscriptionProvider.get();  
    instance.mixpanelLogger = mixpanelLoggerProvider.get();  
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check for a null instance, so a null
   * target throws a NullPointerException on the assignment.
   */
  public static void injectAnalyticLogger(PlaidMfaListFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectBankLinkService(PlaidMfaListFragment instance, Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(PlaidMfaListFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectMixpanelLogger(PlaidMfaListFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectDeviceInfo(PlaidMfaListFragment instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
