/*
 * Sets the five @Inject fields of a DiscoverFragment from Dagger providers. The constructor, or
 * create(), keeps one Provider per field. injectMembers asks each provider for a value with get()
 * and writes it straight into the field, in declaration order. Each injection therefore takes
 * whatever instance the provider hands out at that moment. The static inject methods do the same
 * for a single field. The fields are package-private, which is what lets this class, in the same
 * package, assign them directly.
 */
package com.velvomex.alnozo.discover;

import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.InvestmentCategoryFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<InvestmentCategoryFactory> categoryFactoryProvider;

  public DiscoverFragment_MembersInjector(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<InvestmentCategoryFactory> categoryFactoryProvider) {
    // These asserts only run when assertions are enabled; with them off a null provider is stored
    // and only fails later, at get().
    assert bookmarkServiceProvider != null;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert categoryFactoryProvider != null;
    this.categoryFactoryProvider = categoryFactoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds nothing beyond calling
   * it.
   */
  public static MembersInjector<DiscoverFragment> create(
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<InvestmentCategoryFactory> categoryFactoryProvider) {
    return new DiscoverFragment_MembersInjector(
        bookmarkServiceProvider,
        userManagerProvider,
        compositeSubscriptionProvider,
        manifestManagerProvider,
        categoryFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // A null fragment fails here with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookmarkService = bookmarkServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    // The fragment clears this CompositeSubscription in onDestroyView; whether get() returns a
    // fresh or a shared instance depends on the provider's binding.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.categoryFactory = categoryFactoryProvider.get();
  }

  /**
   * Each static injector reads one value from the given provider and writes one field, with no
   * null check on the fragment or the provider.
   */
  public static void injectBookmarkService(
      DiscoverFragment instance, Provider<BookmarkService> bookmarkServiceProvider) {
    instance.bookmarkService = bookmarkServiceProvider.get();
  }

  public static void injectUserManager(
      DiscoverFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectCompositeSubscription(
      DiscoverFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectManifestManager(
      DiscoverFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectCategoryFactory(
      DiscoverFragment instance, Provider<InvestmentCategoryFactory> categoryFactoryProvider) {
    instance.categoryFactory = categoryFactoryProvider.get();
  }
}
