/*
 * Fills the two injected fields of AutoStashManageFragment from Dagger providers. create or the
 * constructor store the providers, and injectMembers reads one value from each and assigns the
 * fragment's package-visible fields. The static inject methods set one field each.
 */
package com.velvomex.alnozo.autostash;

import com.velvomex.alnozo.api.service.AutoStashService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class AutoStashManageFragment_MembersInjector implements MembersInjector<AutoStashManageFragment> {
  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * The asserts check for null only when assertions are enabled at runtime.
   */
  public AutoStashManageFragment_MembersInjector(
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<AutoStashManageFragment> create(
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new AutoStashManageFragment_MembersInjector(
        autoStashServiceProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(AutoStashManageFragment instance) {
    // A null fragment fails here, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get happens once per injection; whether the service and the composite are
    // shared across fragments depends on how the providers are scoped.
    instance.autoStashService = autoStashServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAutoStashService(
      AutoStashManageFragment instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  /**
   * Used when only the composite has to be replaced, leaving autoStashService as it is.
   */
  public static void injectCompositeSubscription(
      AutoStashManageFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
