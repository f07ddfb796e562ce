/*
 * Fills the three injected fields of a BookmarkService (the API client, the error parser and the
 * user manager) from Providers supplied at construction. The factory calls injectMembers right
 * after constructing the service, and it sets all three fields at once. Each static inject method
 * sets one field from a provider the caller passes in. The fields are written directly, so they
 * must stay accessible from this package.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkService_MembersInjector
    implements MembersInjector<BookmarkService> {
  private final Provider<StashApi> mApiProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  private final Provider<UserManager> userManagerProvider;

  public BookmarkService_MembersInjector(
      Provider<StashApi> mApiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // accepted here and fails later with a NullPointerException when injectMembers calls get() on
    // it.
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BookmarkService> create(
      Provider<StashApi> mApiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider) {
    return new BookmarkService_MembersInjector(
        mApiProvider, responseErrorParserProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value on every injection, not once at construction.
    instance.mApi = mApiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectMApi(
      BookmarkService instance, Provider<StashApi> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }

  public static void injectResponseErrorParser(
      BookmarkService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectUserManager(
      BookmarkService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
