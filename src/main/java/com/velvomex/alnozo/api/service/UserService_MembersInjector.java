/*
 * Fills the five injected fields of an existing UserService, each from its own Provider. The
 * providers are stored at construction, and injectMembers calls every one of them on each run, so
 * each call takes whatever values the providers give at that moment. The static inject methods set
 * a single field the same way, for callers that need only one. The UserService factory calls
 * injectMembers right after it constructs the instance.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.PreferenceManager;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.mparticle.UserEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserService_MembersInjector implements MembersInjector<UserService> {
  private final Provider<StashApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserEventLogger> userEventLoggerProvider;

  public UserService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserEventLogger> userEventLoggerProvider) {
    // These null checks run only when the JVM has assertions enabled. Without assertions a null
    // provider is stored and fails later, with a NullPointerException, when injectMembers calls
    // get() on it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert preferenceManagerProvider != null;
    this.preferenceManagerProvider = preferenceManagerProvider;
    assert userEventLoggerProvider != null;
    this.userEventLoggerProvider = userEventLoggerProvider;
  }

  public static MembersInjector<UserService> create(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserEventLogger> userEventLoggerProvider) {
    return new UserService_MembersInjector(
        apiProvider,
        userManagerProvider,
        responseErrorParserProvider,
        preferenceManagerProvider,
        userEventLoggerProvider);
  }

  @Override
  public void injectMembers(UserService instance) {
    // Rejects null up front with an explicit message. The static single-field injectors below have
    // no such check and fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, with one get() per provider per call. Whether a
    // value is shared or new depends on each provider's binding.
    instance.api = apiProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.preferenceManager = preferenceManagerProvider.get();
    instance.userEventLogger = userEventLoggerProvider.get();
  }

  /**
   * Sets only the api field; the other fields keep their current values.
   */
  public static void injectApi(UserService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectUserManager(UserService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectResponseErrorParser(UserService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectPreferenceManager(UserService instance, Provider<PreferenceManager> preferenceManagerProvider) {
    instance.preferenceManager = preferenceManagerProvider.get();
  }

  public static void injectUserEventLogger(UserService instance, Provider<UserEventLogger> userEventLoggerProvider) {
    instance.userEventLogger = userEventLoggerProvider.get();
  }
}
