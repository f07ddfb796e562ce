/*
 * Fills five fields of a MyDetailsFragment with values taken from Dagger providers. The
 * constructor, or the static create factory, captures the providers once. Each injectMembers call
 * then calls get() on every provider and assigns the results to the fragment's package-visible
 * fields. Whether repeated injections receive the same objects depends on how each provider is
 * bound. The static inject methods set one field at a time from a provider the caller passes in,
 * without using the stored ones.
 */
package com.velvomex.alnozo.carddetails.mydetails;

import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class MyDetailsFragment_MembersInjector implements MembersInjector<MyDetailsFragment> {
  /**
   * The five providers are kept for the injector's whole life, and get() is called on them at
   * every injection, not at construction.
   */
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  public MyDetailsFragment_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    // Java assertions only run when enabled, which is off by default, so without them a null
    // provider is stored and the failure shows up later as a NullPointerException inside
    // injectMembers.
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<MyDetailsFragment> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    return new MyDetailsFragment_MembersInjector(compositeSubscriptionProvider, autoStashServiceProvider, userServiceProvider, glossaryViewControllerProvider, glossaryViewModelFactoryProvider); 
  }

  @Override
  public void injectMembers(MyDetailsFragment instance) {
    // Checked before any provider is touched, so injecting into null calls no get() and changes
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this fixed order; if one throws, the fields assigned before it stay
    // set and the later ones keep their old values.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no explicit null check on the instance and
   * call the given provider directly, not the stored one.
   */
  public static void injectCompositeSubscription(MyDetailsFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAutoStashService(MyDetailsFragment instance,
      Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectUserService(MyDetailsFragment instance,
      Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectGlossaryViewController(MyDetailsFragment instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(MyDetailsFragment instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }
}
