/*
 * Fills WhoOwnsItFragment's injected fields. The constructor stores three providers, and
 * injectMembers assigns the user manager, subscription container and cards service from them. The
 * static inject methods set a single field from a given provider.
 */
package com.velvomex.alnozo.carddetails.whoownsit;

import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Must sit in the fragment's package, because the fields it assigns are package-private.
 */
public final class WhoOwnsItFragment_MembersInjector implements MembersInjector<WhoOwnsItFragment> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<CardsService> cardsServiceProvider;

  public WhoOwnsItFragment_MembersInjector(Provider<UserManager> userManagerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<CardsService> cardsServiceProvider) {  
    // These asserts only run when assertions are enabled, so a null provider otherwise fails
    // later, when get() is called.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
  }

  public static MembersInjector<WhoOwnsItFragment> create(Provider<UserManager> userManagerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<CardsService> cardsServiceProvider) {  
      return new WhoOwnsItFragment_MembersInjector(userManagerProvider, compositeSubscriptionProvider, cardsServiceProvider);
  }

  @Override
  public void injectMembers(WhoOwnsItFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share one instance depends on the
    // provider's scope.
    instance.userManager = userManagerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectUserManager(WhoOwnsItFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectCompositeSubscription(WhoOwnsItFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectCardsService(WhoOwnsItFragment instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }
}
