/*
 * Dagger members injector for ChangePasswordFragment that fills its userService and
 * compositeSubscription fields. The constructor keeps one provider per field. injectMembers calls
 * get on each provider and assigns the results, and it throws NullPointerException for a null
 * fragment. The static methods set one field at a time from the provider they are given.
 */
package com.velvomex.alnozo.account;

import com.velvomex.alnozo.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<UserService> userServiceProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider
  ) {
    // These asserts check the providers only when assertions are enabled, so otherwise a null
    // provider fails later, at get.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider
  ) {
    return new ChangePasswordFragment_MembersInjector(
        userServiceProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so the fragment receives whatever instance the provider's
    // scope yields, possibly a new CompositeSubscription per fragment.
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectUserService(
      ChangePasswordFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      ChangePasswordFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
