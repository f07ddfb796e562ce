/*
 * Assigns a DiscoverCardViewHolder's bookmark service, user manager and subscription container
 * from three providers. The providers are kept from construction or create. injectMembers reads
 * each provider once per call and writes the value into the holder's package-visible field of the
 * same type. The static methods each set one field alone from the provider passed in.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DiscoverCardViewHolder_MembersInjector
    implements MembersInjector<DiscoverCardViewHolder> {
  private final Provider<BookmarkService> bookmarkServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public DiscoverCardViewHolder_MembersInjector(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // These null checks run only when Java assertions are enabled. Without them, a null provider
    // surfaces later, as an exception from get() in injectMembers.
    assert bookmarkServiceProvider != null;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<DiscoverCardViewHolder> create(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new DiscoverCardViewHolder_MembersInjector(
        bookmarkServiceProvider, userManagerProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(DiscoverCardViewHolder instance) {
    // Fails fast with a message naming the null target, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried for every holder, so holders share a service instance only if the
    // provider returns the same one each time.
    instance.bookmarkService = bookmarkServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * These single-field setters skip the null check on the target that injectMembers performs.
   */
  public static void injectBookmarkService(
      DiscoverCardViewHolder instance, Provider<BookmarkService> bookmarkServiceProvider) {
    instance.bookmarkService = bookmarkServiceProvider.get();
  }

  public static void injectUserManager(
      DiscoverCardViewHolder instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectCompositeSubscription(
      DiscoverCardViewHolder instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
