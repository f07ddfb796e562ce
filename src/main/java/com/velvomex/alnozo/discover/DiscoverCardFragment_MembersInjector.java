/*
 * Copies dependencies from four providers into DiscoverCardFragment's injected fields. The
 * constructor, reached through create, stores the providers after asserting each one is non-null.
 * injectMembers then pulls a value from every provider and assigns bookmarkService, userManager,
 * compositeSubscription and cardsService in that order. The static inject methods each set a
 * single field from a given provider.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

@SuppressWarnings("JavadocReference")
public final class DiscoverCardFragment_MembersInjector implements MembersInjector<DiscoverCardFragment> {
  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<CardsService> cardsServiceProvider;

  public DiscoverCardFragment_MembersInjector(Provider<BookmarkService> bookmarkServiceProvider, Provider<UserManager> userManagerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<CardsService> cardsServiceProvider) {
    // Asserts run only when assertions are enabled, so otherwise a null provider is stored and
    // fails later at get().
    assert bookmarkServiceProvider != null;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
  }

  public static MembersInjector<DiscoverCardFragment> create(Provider<BookmarkService> bookmarkServiceProvider, Provider<UserManager> userManagerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<CardsService> cardsServiceProvider) {
    return new DiscoverCardFragment_MembersInjector(bookmarkServiceProvider, userManagerProvider, compositeSubscriptionProvider, cardsServiceProvider);
  }

  @Override
  public void injectMembers(DiscoverCardFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks its provider again, so whether instances are shared depends on that
    // provider's scope.
    instance.bookmarkService = bookmarkServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.cardsService = cardsServiceProvider.get();
  }

  /**
   * These single-field setters skip the null check, so a null fragment fails with
   * NullPointerException on assignment.
   */
  public static void injectBookmarkService(DiscoverCardFragment instance, Provider<BookmarkService> bookmarkServiceProvider) {
    instance.bookmarkService = bookmarkServiceProvider.get();
  }

  public static void injectUserManager(DiscoverCardFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectCompositeSubscription(DiscoverCardFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectCardsService(DiscoverCardFragment instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }
}
