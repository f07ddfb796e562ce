/*
 * Fills the five injected fields of BalanceChartFragment from Dagger Providers. The providers are
 * captured once, through the constructor or create. Each injectMembers call asks every provider
 * for a value and assigns it straight onto the fragment's package-visible fields. The static
 * inject methods set one field at a time from a provider passed in.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class BalanceChartFragment_MembersInjector implements MembersInjector<BalanceChartFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public BalanceChartFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // These asserts only check when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later, at get.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Only wraps the constructor, so the same assertion rules apply.
   */
  public static MembersInjector<BalanceChartFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new BalanceChartFragment_MembersInjector(
        userServiceProvider, compositeSubscriptionProvider, userManagerProvider, bankInfoProvider, analyticLoggerProvider);
  }

  /**
   * A null instance is rejected before any provider is touched. Providers are then called in field
   * order, so one that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(BalanceChartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance, so a null instance throws on the
   * field assignment.
   */
  public static void injectUserService(
      BalanceChartFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      BalanceChartFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectUserManager(
      BalanceChartFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectBankInfo(
      BalanceChartFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectAnalyticLogger(
      BalanceChartFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
