/*
 * Sets the four injected fields of a CardsService (API client, error parser, user manager and
 * analytics logger), each taken from a Provider held since construction. The factory calls
 * injectMembers right after building the service, so a service obtained through it has all four
 * set before use. The static inject methods update a single field from a provider the caller
 * supplies. Fields are assigned directly, so the service's fields must stay visible to this
 * package.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsService_MembersInjector
    implements MembersInjector<CardsService> {
  private final Provider<StashApi> apiProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public CardsService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // Assertions only run with the JVM's -ea flag. Without it, a null provider is accepted here
    // and fails later, when injectMembers calls get() on it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<CardsService> create(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new CardsService_MembersInjector(
        apiProvider,
        responseErrorParserProvider,
        userManagerProvider,
        analyticLoggerProvider);
  }

  @Override
  public void injectMembers(CardsService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on each injection, in this fixed order.
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null, so a null
   * instance throws on the field write.
   */
  public static void injectApi(CardsService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      CardsService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectUserManager(
      CardsService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAnalyticLogger(
      CardsService instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
