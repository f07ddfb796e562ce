/*
 * Injects the API client, error parser and user manager into a ClearingService from three
 * Providers fixed at construction. The factory calls injectMembers right after it builds the
 * service, and it sets all three fields. Each static inject method sets a single field from a
 * provider passed in. Writing the fields directly requires them to remain accessible from this
 * package.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearingService_MembersInjector
    implements MembersInjector<ClearingService> {
  private final Provider<StashApi> mApiProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  private final Provider<UserManager> userManagerProvider;

  public ClearingService_MembersInjector(
      Provider<StashApi> mApiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider) {
    // These checks run only when assertions are enabled. With them off, a null provider is stored
    // and the failure moves to the first injection.
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClearingService> create(
      Provider<StashApi> mApiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider) {
    return new ClearingService_MembersInjector(
        mApiProvider, responseErrorParserProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ClearingService instance) {
    // A null instance is rejected before any provider is queried, so no provider value is
    // requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectMApi(
      ClearingService instance, Provider<StashApi> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }

  public static void injectResponseErrorParser(
      ClearingService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectUserManager(
      ClearingService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
