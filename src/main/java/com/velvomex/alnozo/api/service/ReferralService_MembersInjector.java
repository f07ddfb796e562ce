/*
 * Sets the two @Inject fields of a ReferralService from providers. injectMembers fills both fields
 * on a whole instance, while each static helper sets one field from a provider it is given. A
 * value comes from the provider's get() at the moment of injection, so what each instance receives
 * depends on how that provider is scoped.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralService_MembersInjector implements MembersInjector<ReferralService> {
  private final Provider<StashApi> apiProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public ReferralService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
      assert apiProvider != null;
    this.apiProvider = apiProvider;
      assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<ReferralService> create(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    return new ReferralService_MembersInjector(apiProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(ReferralService instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  /**
   * The static helpers do no null check, so a null instance fails at the assignment with a
   * NullPointerException.
   */
  public static void injectApi(ReferralService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      ReferralService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
