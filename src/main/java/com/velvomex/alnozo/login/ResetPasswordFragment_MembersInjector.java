/*
 * Fills the three injected fields of a ResetPasswordFragment (the user service, the subscription
 * holder and the analytics logger) from providers stored at construction. injectMembers resolves
 * all three on each call, while the static methods set one field each. Injection must run before
 * the fragment's onCreateView, which reads the logger.
 */
package com.velvomex.alnozo.login;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public ResetPasswordFragment_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {  
    // As in the login injector, these assert checks are skipped unless Java assertions are
    // enabled, so a null provider would only surface when get() is called.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new ResetPasswordFragment_MembersInjector(userServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider);
  }

  /**
   * Each get() is called once per injected fragment. Whether fragments share the same subscription
   * holder depends on how that provider is bound.
   */
  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Single-field setter with no null check on the instance; the two setters below work the same
   * way.
   */
  public static void injectUserService(ResetPasswordFragment instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(ResetPasswordFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(ResetPasswordFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
