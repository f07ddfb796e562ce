/*
 * Sets the three @Inject fields of a StashAdvisorService from their providers: the user manager,
 * the API and the error parser. injectMembers fills all three fields on a whole instance, while
 * each static helper sets one field from a provider passed in by the caller. Each provider's get()
 * is called once per injection, so whether instances share a value depends on the provider. The
 * fields don't depend on each other, so the order in which they are set does not matter.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StashAdvisorService_MembersInjector
    implements MembersInjector<StashAdvisorService> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<StashApi> apiProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public StashAdvisorService_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
      // Checked only when JVM assertions are enabled; otherwise a null provider fails at injection
      // time.
      assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
      assert apiProvider != null;
    this.apiProvider = apiProvider;
      assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<StashAdvisorService> create(
      Provider<UserManager> userManagerProvider,
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    return new StashAdvisorService_MembersInjector(
        userManagerProvider, apiProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(StashAdvisorService instance) {
    // A null instance is rejected before any provider is called, so no provider's get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment replaces whatever the field held before, so injecting twice gives fresh
    // values from the providers.
    instance.userManager = userManagerProvider.get();
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  /**
   * The static helpers do no null check, so a null instance fails with a NullPointerException at
   * the assignment.
   */
  public static void injectUserManager(
      StashAdvisorService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectApi(StashAdvisorService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      StashAdvisorService instance,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
