/*
 * Fills the five injected fields of a LinkBankPropFragment from providers held by this injector.
 * An instance is built through create or the constructor, and injectMembers then assigns every
 * field in declaration order from one get() call each. The static helpers set a single field each,
 * outside the full injection.
 */
package com.velvomex.alnozo.signup.banking;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class LinkBankPropFragment_MembersInjector implements MembersInjector<LinkBankPropFragment> {
  /**
   * The providers are only stored here; no get() happens until a field is injected.
   */
  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  /**
   * The asserts take effect only when JVM assertions are enabled; otherwise a null provider is
   * accepted and fails with a NullPointerException at injection time.
   */
  public LinkBankPropFragment_MembersInjector(Provider<BankInfo> bankInfoProvider, Provider<UserService> userServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  /**
   * Static factory passing the five providers to the constructor in the same order.
   */
  public static MembersInjector<LinkBankPropFragment> create(Provider<BankInfo> bankInfoProvider, Provider<UserService> userServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<MixpanelLogger> mixpanelLoggerProvider) { 
    return new LinkBankPropFragment_MembersInjector(bankInfoProvider, userServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider, mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(LinkBankPropFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers asks every provider again, so whether two fragments share an
    // object such as the CompositeSubscription depends on the provider's scoping.
    instance.bankInfo = bankInfoProvider.get();
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Assigns only bankInfo, from a fresh get(), and leaves the other fields as they are.
   */
  public static void injectBankInfo(LinkBankPropFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  /**
   * Assigns only userService from one get() call on the given provider.
   */
  public static void injectUserService(LinkBankPropFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  /**
   * Assigns only compositeSubscription; the fragment clears this object in onDestroyView.
   */
  public static void injectCompositeSubscription(LinkBankPropFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Assigns only analyticLogger from one get() call on the given provider.
   */
  public static void injectAnalyticLogger(LinkBankPropFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Assigns only mixpanelLogger, which the fragment uses in onCreate to log the BankLink event.
   */
  public static void injectMixpanelLogger(LinkBankPropFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
