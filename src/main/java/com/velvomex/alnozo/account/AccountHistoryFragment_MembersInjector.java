/*
 * Sets the three injected fields of AccountHistoryFragment from Dagger providers. The constructor,
 * or create, stores the providers, and injectMembers reads each one once into the fragment's
 * package-private fields. The static methods each set a single field.
 */
package com.velvomex.alnozo.account;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class AccountHistoryFragment_MembersInjector
    implements MembersInjector<AccountHistoryFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public AccountHistoryFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider fails later,
    // when get is called on it.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<AccountHistoryFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new AccountHistoryFragment_MembersInjector(
        userServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider);
  }

  @Override
  public void injectMembers(AccountHistoryFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Unlike injectMembers, this setter does not check the fragment for null, so a null instance
   * throws at the assignment.
   */
  public static void injectUserService(
      AccountHistoryFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      AccountHistoryFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      AccountHistoryFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
