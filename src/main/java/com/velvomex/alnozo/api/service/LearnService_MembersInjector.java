/*
 * Sets the api, userManager and responseErrorParser fields of an existing LearnService from three
 * providers. injectMembers sets all three in one pass, while each static inject method sets one
 * field from a provider passed in at the call.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnService_MembersInjector implements MembersInjector<LearnService> {
  private final Provider<StashApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public LearnService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at the first injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<LearnService> create(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    return new LearnService_MembersInjector(
        apiProvider, userManagerProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(LearnService instance) {
    // A null target is rejected at once with a clear message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether two LearnService objects share one
    // StashApi depends on that provider.
    instance.api = apiProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check, so a null instance throws on the
   * field write.
   */
  public static void injectApi(LearnService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectUserManager(
      LearnService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectResponseErrorParser(
      LearnService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
