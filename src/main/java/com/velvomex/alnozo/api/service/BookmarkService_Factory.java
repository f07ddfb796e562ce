/*
 * Builds BookmarkService instances for Dagger: get() constructs a new service with its no-argument
 * constructor, then hands it to the stored MembersInjector, which fills its injected fields before
 * the service is returned.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookmarkService_Factory implements Factory<BookmarkService> {
  private final MembersInjector<BookmarkService> bookmarkServiceMembersInjector;

  public BookmarkService_Factory(MembersInjector<BookmarkService> bookmarkServiceMembersInjector) {
    assert bookmarkServiceMembersInjector != null;
    this.bookmarkServiceMembersInjector = bookmarkServiceMembersInjector;
  }

  @Override
  public BookmarkService get() {
    // Each call makes a fresh instance, and nothing is cached in this factory.
    return MembersInjectors.injectMembers(
        bookmarkServiceMembersInjector, new BookmarkService());
  }

  public static Factory<BookmarkService> create(
      MembersInjector<BookmarkService> bookmarkServiceMembersInjector) {
    return new BookmarkService_Factory(bookmarkServiceMembersInjector);
  }
}
