/*
 * Fills the three injected fields of a StatusMessagesService from Providers held since
 * construction. injectMembers sets all three in one pass and calls each Provider's get() once per
 * injection. The static inject methods each set a single field from a Provider passed in at call
 * time. The stored Providers are only read and never replaced, so one injector can serve any
 * number of instances.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusMessagesService_MembersInjector
    implements MembersInjector<StatusMessagesService> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<StashApi> apiProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public StatusMessagesService_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<StatusMessagesService> create(
      Provider<UserManager> userManagerProvider,
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    return new StatusMessagesService_MembersInjector(
        userManagerProvider, apiProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(StatusMessagesService instance) {
    // A null target fails at once with a NullPointerException, before any Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance for null, and they ignore
   * the Providers stored in this injector.
   */
  public static void injectUserManager(
      StatusMessagesService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectApi(StatusMessagesService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      StatusMessagesService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
