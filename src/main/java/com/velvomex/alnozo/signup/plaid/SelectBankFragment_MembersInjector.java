/*
 * Fills the eight injectable fields of a SelectBankFragment from Dagger providers handed in at
 * construction. A component calls create once with the providers, then calls injectMembers on each
 * fragment instance. That method calls get() on every provider and writes the results straight
 * into the fragment's fields, so those fields must be visible from this package. The static inject
 * methods each set a single field from a provider, letting other code inject one dependency
 * without building this object.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.PlaidService;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class SelectBankFragment_MembersInjector
    implements MembersInjector<SelectBankFragment> {
  /**
   * Providers are stored, not resolved, so no dependency is created until injectMembers runs.
   */
  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<PlaidService> plaidServiceProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public SelectBankFragment_MembersInjector(
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<PlaidService> plaidServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // The assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and shows up as a NullPointerException at its first get() during injectMembers.
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert plaidServiceProvider != null;
    this.plaidServiceProvider = plaidServiceProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert bankLinkServiceProvider != null;
    this.bankLinkServiceProvider = bankLinkServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface; it adds
   * nothing beyond the constructor.
   */
  public static MembersInjector<SelectBankFragment> create(
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<PlaidService> plaidServiceProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new SelectBankFragment_MembersInjector(
        glossaryViewModelFactoryProvider,
        plaidServiceProvider,
        analyticLoggerProvider,
        bankLinkServiceProvider,
        compositeSubscriptionProvider,
        glossaryViewControllerProvider,
        mixpanelLoggerProvider,
        deviceInfoProvider);
  }

  @Override
  public void injectMembers(SelectBankFragment instance) {
    // Fails on a null fragment before any provider is read, so a bad call triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again; whether two fragments share one object depends on
    // the provider's own scoping, not on this class.
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.plaidService = plaidServiceProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.bankLinkService = bankLinkServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Sets only this field and leaves the other seven as they were.
   */
  public static void injectGlossaryViewModelFactory(
      SelectBankFragment instance, Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectPlaidService(
      SelectBankFragment instance, Provider<PlaidService> plaidServiceProvider) {
    instance.plaidService = plaidServiceProvider.get();
  }

  public static void injectAnalyticLogger(
      SelectBankFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectBankLinkService(
      SelectBankFragment instance, Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      SelectBankFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectGlossaryViewController(
      SelectBankFragment instance, Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  public static void injectMixpanelLogger(
      SelectBankFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Like the other static helpers, this reads the provider on every call and does not check
   * instance for null.
   */
  public static void injectDeviceInfo(
      SelectBankFragment instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
