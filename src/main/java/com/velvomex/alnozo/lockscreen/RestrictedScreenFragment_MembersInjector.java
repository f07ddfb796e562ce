/*
 * Fills the six dependency fields of a RestrictedScreenFragment from six Providers held by this
 * injector. The constructor, or create, captures the providers once. Later, injectMembers pulls
 * one value from each provider and writes it straight into the fragment's fields, so those fields
 * must be reachable from this package. The static injectX methods each set a single field from a
 * provider the caller passes in, for callers that need only one dependency.
 */
package com.velvomex.alnozo.lockscreen;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.UserPoller;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class RestrictedScreenFragment_MembersInjector implements MembersInjector<RestrictedScreenFragment> {
  /**
   * Each provider is stored as given and queried only when a fragment is injected, so building
   * this object fetches no dependencies.
   */
  private final Provider<UserService> userServiceProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<UserPoller> userPollerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<DeepLinkController> deepLinkControllerProvider;

  public RestrictedScreenFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserPoller> userPollerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<DeepLinkController> deepLinkControllerProvider) {
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored,
    // and the failure surfaces later as a NullPointerException on its first get call in
    // injectMembers.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert userPollerProvider != null;
    this.userPollerProvider = userPollerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert deepLinkControllerProvider != null;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
  }

  /**
   * Forwards to the constructor with the same six providers in the same order.
   */
  public static MembersInjector<RestrictedScreenFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserPoller> userPollerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<DeepLinkController> deepLinkControllerProvider) {
    return new RestrictedScreenFragment_MembersInjector(
        userServiceProvider,
        compositeSubscriptionProvider,
        userPollerProvider,
        userManagerProvider,
        analyticLoggerProvider,
        deepLinkControllerProvider);
  }

  @Override
  public void injectMembers(RestrictedScreenFragment instance) {
    // A null fragment fails fast with an explanatory message instead of a bare
    // NullPointerException on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, with one get call per provider per injection. If a later
    // provider throws, the fields already assigned keep their new values.
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.userPoller = userPollerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.deepLinkController = deepLinkControllerProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on instance, so a null fragment
   * fails with a plain NullPointerException.
   */
  public static void injectUserService(
      RestrictedScreenFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      RestrictedScreenFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectUserPoller(
      RestrictedScreenFragment instance, Provider<UserPoller> userPollerProvider) {
    instance.userPoller = userPollerProvider.get();
  }

  public static void injectUserManager(
      RestrictedScreenFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAnalyticLogger(
      RestrictedScreenFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectDeepLinkController(
      RestrictedScreenFragment instance, Provider<DeepLinkController> deepLinkControllerProvider) {
    instance.deepLinkController = deepLinkControllerProvider.get();
  }
}
