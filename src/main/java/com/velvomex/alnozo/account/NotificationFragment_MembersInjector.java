/*
 * Fills a NotificationFragment's four dependency fields from the providers it holds: user service,
 * subscription container, deep-link controller and analytics logger. A caller builds it through
 * create or the constructor, then calls injectMembers on a fragment. Each call asks every provider
 * for a value at that moment and writes it straight into the fragment's fields, so those fields
 * must be reachable from this package. The static inject methods each set one field from a
 * provider passed in, and skip the null check on the fragment.
 */
package com.velvomex.alnozo.account;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.DeepLinkController;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class NotificationFragment_MembersInjector
    implements MembersInjector<NotificationFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<DeepLinkController> deepLinkControllerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public NotificationFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // The asserts run only when Java assertions are enabled. Without them a null provider is
    // stored here and fails later, when injectMembers calls get on it.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert deepLinkControllerProvider != null;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new NotificationFragment_MembersInjector(
        userServiceProvider,
        compositeSubscriptionProvider,
        deepLinkControllerProvider,
        analyticLoggerProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null fragment is rejected up front with a clear message, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Fields are filled in this order. If a provider throws, the fields before it stay set and the
    // later ones keep their previous values.
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.deepLinkController = deepLinkControllerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectUserService(
      NotificationFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      NotificationFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectDeepLinkController(
      NotificationFragment instance,
      Provider<DeepLinkController> deepLinkControllerProvider) {
    instance.deepLinkController = deepLinkControllerProvider.get();
  }

  public static void injectAnalyticLogger(
      NotificationFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
