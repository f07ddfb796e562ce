/*
 * Fills a DiscoverCardListAdapter's bookmark service, user manager and subscription container from
 * three providers. The constructor, or create, stores the providers. injectMembers then reads each
 * provider once and assigns the result to the matching package-visible field. The static inject
 * methods each set a single field from a given provider, for callers that need only part of the
 * injection.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DiscoverCardListAdapter_MembersInjector
    implements MembersInjector<DiscoverCardListAdapter> {
  private final Provider<BookmarkService> bookmarkServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public DiscoverCardListAdapter_MembersInjector(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider fails later, at get() inside injectMembers.
    assert bookmarkServiceProvider != null;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<DiscoverCardListAdapter> create(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new DiscoverCardListAdapter_MembersInjector(
        bookmarkServiceProvider, userManagerProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(DiscoverCardListAdapter instance) {
    // A null target is rejected explicitly, so the error names the cause instead of surfacing as a
    // bare field-access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the adapters share one instance depends on
    // how each provider is scoped.
    instance.bookmarkService = bookmarkServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the target for null.
   */
  public static void injectBookmarkService(
      DiscoverCardListAdapter instance, Provider<BookmarkService> bookmarkServiceProvider) {
    instance.bookmarkService = bookmarkServiceProvider.get();
  }

  public static void injectUserManager(
      DiscoverCardListAdapter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectCompositeSubscription(
      DiscoverCardListAdapter instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
