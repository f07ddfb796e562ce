/*
 * Dagger members injector that sets PlaidService's api and responseErrorParser fields from their
 * providers. injectMembers sets both after a null check. The static injectApi and
 * injectResponseErrorParser helpers each set one field and skip that check. The constructor's
 * assertions only reject null providers when the JVM runs with assertions enabled.
 */
package com.velvomex.alnozo.api;

import com.velvomex.alnozo.api.service.ResponseErrorParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaidService_MembersInjector implements MembersInjector<PlaidService> {
  private final Provider<PlaidApi> apiProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public PlaidService_MembersInjector(
      Provider<PlaidApi> apiProvider, 
      Provider<ResponseErrorParser> responseErrorParserProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<PlaidService> create(
      Provider<PlaidApi> apiProvider, 
      Provider<ResponseErrorParser> responseErrorParserProvider) {  
      return new PlaidService_MembersInjector(apiProvider, responseErrorParserProvider);
  }

  @Override 
  public void injectMembers(PlaidService instance) {  
    // This fails with a clear message before either provider is asked for a value, so a null
    // target never leaves one field set and the other not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectApi(PlaidService instance, Provider<PlaidApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(PlaidService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
