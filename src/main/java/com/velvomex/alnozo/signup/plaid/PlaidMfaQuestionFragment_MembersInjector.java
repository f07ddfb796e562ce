/*
 * Copies one value from each of five providers into the matching injected fields of a
 * PlaidMfaQuestionFragment, which reads them from onAttach onward. The providers are set once,
 * directly or through create, and are never replaced. injectMembers asks every provider again on
 * each call. The static injectX methods each set one field from a provider passed by the caller.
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
 * One provider is kept per field, and the same providers serve every fragment instance passed to
 * injectMembers.
 */
public final class PlaidMfaQuestionFragment_MembersInjector implements MembersInjector<PlaidMfaQuestionFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The parameter order must match create's, because the two pass the providers through by
   * position.
   */
  public PlaidMfaQuestionFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    // These asserts are skipped unless assertions are enabled, in which case a null provider only
    // fails at its get call during injection.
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
   * Returns the new injector as a MembersInjector, keeping the concrete class out of callers'
   * code.
   */
  public static MembersInjector<PlaidMfaQuestionFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
      return new PlaidMfaQuestionFragment_MembersInjector(
      analyticLoggerProvider, bankLinkServiceProvider, compositeSubscriptionProvider, mixpanelLoggerProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(PlaidMfaQuestionFragment instance) {  
    // A null fragment is rejected before any provider's get runs, so no provider work is wasted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is fixed; a provider that throws leaves the earlier fields set and the
    // later ones unchanged.
    instance.analyticLogger = analyticLoggerProvider.get();  
    instance.bankLinkService = bankLinkServiceProvider.get();  
    instance.compositeSubscription = compositeSubscriptionProvider.get();  
    instance.mixpanelLogger = mixpanelLoggerProvider.get();  
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * These helpers skip the null check on the fragment and call the given provider once for a
   * single field.
   */
  public static void injectAnalyticLogger(PlaidMfaQuestionFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectBankLinkService(PlaidMfaQuestionFragment instance, Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(PlaidMfaQuestionFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectMixpanelLogger(PlaidMfaQuestionFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectDeviceInfo(PlaidMfaQuestionFragment instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
