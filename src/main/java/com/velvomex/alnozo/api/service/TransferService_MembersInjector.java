/*
 * Assigns the api, userManager and responseErrorParser fields of a TransferService directly, which
 * works because those fields are package-private in the same package. injectMembers asks each of
 * the three stored Providers for a value once per instance. The static helpers set a single field
 * from a Provider given by the caller.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferService_MembersInjector implements MembersInjector<TransferService> {
  private final Provider<StashApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public TransferService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<TransferService> create(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    return new TransferService_MembersInjector(
        apiProvider, userManagerProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(TransferService instance) {
    // A null target is refused with a NullPointerException before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  /**
   * These helpers skip the null check, so a null instance throws only at the assignment, after the
   * Provider has already run.
   */
  public static void injectApi(TransferService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectUserManager(
      TransferService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectResponseErrorParser(
      TransferService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
