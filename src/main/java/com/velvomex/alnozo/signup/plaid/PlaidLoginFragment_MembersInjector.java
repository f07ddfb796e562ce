/*
 * Fills the four injected fields of a PlaidLoginFragment from providers handed in at construction.
 * A caller builds one injector through create or the constructor, then calls injectMembers on each
 * fragment. injectMembers pulls one value from each provider and writes it straight into the
 * fragment's fields. The static inject methods each set a single field, so another injector can
 * fill these fields on a subclass without building this object.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankLinkService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PlaidLoginFragment_MembersInjector
    implements MembersInjector<PlaidLoginFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public PlaidLoginFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // silently and fails with a NullPointerException on its first get call.
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert bankLinkServiceProvider != null;
    this.bankLinkServiceProvider = bankLinkServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<PlaidLoginFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new PlaidLoginFragment_MembersInjector(
        analyticLoggerProvider,
        bankLinkServiceProvider,
        compositeSubscriptionProvider,
        mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(PlaidLoginFragment instance) {
    // Fails fast on a null fragment; the static inject methods below have no such check and throw
    // a plain NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, so whether two fragments share a logger or service depends
    // on how each provider is bound, not on this class.
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.bankLinkService = bankLinkServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Sets only this field and reads the provider once; the other three fields are left untouched.
   */
  public static void injectAnalyticLogger(
      PlaidLoginFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectBankLinkService(
      PlaidLoginFragment instance, Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      PlaidLoginFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectMixpanelLogger(
      PlaidLoginFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
