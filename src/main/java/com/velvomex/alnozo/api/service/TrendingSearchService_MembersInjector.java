/*
 * Sets the two injected fields of a TrendingSearchService from providers captured at creation.
 * injectMembers rejects a null target, then asks each provider for a value on every call,
 * assigning the API before the error parser. The static inject methods each set one field from a
 * given provider, without the null check.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingSearchService_MembersInjector
    implements MembersInjector<TrendingSearchService> {
  private final Provider<StashApi> apiProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public TrendingSearchService_MembersInjector(
      Provider<StashApi> apiProvider, Provider<ResponseErrorParser> responseErrorParserProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails when first used.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<TrendingSearchService> create(
      Provider<StashApi> apiProvider, Provider<ResponseErrorParser> responseErrorParserProvider) {
    return new TrendingSearchService_MembersInjector(apiProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(TrendingSearchService instance) {
    // Checking first gives a clear message instead of failing at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectApi(TrendingSearchService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      TrendingSearchService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
