/*
 * Sets the three injected fields of an existing VerificationService from stored Providers.
 * injectMembers fills all three in one pass, in the order userManager, api, responseErrorParser,
 * and the VerificationService factory calls it after construction. The static inject methods each
 * set one field, for callers that need only that one.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationService_MembersInjector
    implements MembersInjector<VerificationService> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<StashApi> apiProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public VerificationService_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    // These null checks run only when assertions are enabled with -ea. Without them a null
    // provider shows up as a NullPointerException on the first injection.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<VerificationService> create(
      Provider<UserManager> userManagerProvider,
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    return new VerificationService_MembersInjector(
        userManagerProvider, apiProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(VerificationService instance) {
    // A null instance is rejected with a clear message before any provider is asked for a value,
    // so no provider's get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectUserManager(VerificationService instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectApi(VerificationService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(VerificationService instance,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
