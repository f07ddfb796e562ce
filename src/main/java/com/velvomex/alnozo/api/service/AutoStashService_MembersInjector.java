/*
 * Dagger members injector that sets the five injected fields of an AutoStashService from providers
 * held since construction. The factory calls injectMembers once for each new service. The static
 * inject methods set a single field from a provider passed in directly and ignore the stored
 * providers.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.mparticle.AutoStashEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStashService_MembersInjector implements MembersInjector<AutoStashService> {
  private final Provider<StashApi> apiProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;
  private final Provider<RequestErrorFactory> requestErrorFactoryProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AutoStashEventLogger> autoStashEventLoggerProvider;

  public AutoStashService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashEventLogger> autoStashEventLoggerProvider) {  
    // These checks run only when the JVM has assertions enabled; without them a null provider is
    // stored and throws a NullPointerException on its first get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert requestErrorFactoryProvider != null;
    this.requestErrorFactoryProvider = requestErrorFactoryProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert autoStashEventLoggerProvider != null;
    this.autoStashEventLoggerProvider = autoStashEventLoggerProvider;
  }

  /**
   * Static entry point used in place of the constructor, passing the providers through unchanged.
   */
  public static MembersInjector<AutoStashService> create(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashEventLogger> autoStashEventLoggerProvider) {  
    return new AutoStashService_MembersInjector(
        apiProvider, 
        responseErrorParserProvider, 
        requestErrorFactoryProvider, 
        userManagerProvider, 
        autoStashEventLoggerProvider);
  }

  @Override
  public void injectMembers(AutoStashService instance) {  
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, so whether two services share a dependency
    // object depends on what that provider returns from get().
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.autoStashEventLogger = autoStashEventLoggerProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance for null; a null instance
   * throws a NullPointerException at the field assignment.
   */
  public static void injectApi(AutoStashService instance, Provider<StashApi> apiProvider) {  
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      AutoStashService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {  
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectRequestErrorFactory(
      AutoStashService instance, Provider<RequestErrorFactory> requestErrorFactoryProvider) {  
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }

  public static void injectUserManager(
      AutoStashService instance, Provider<UserManager> userManagerProvider) {  
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAutoStashEventLogger(
      AutoStashService instance, Provider<AutoStashEventLogger> autoStashEventLoggerProvider) {  
    instance.autoStashEventLogger = autoStashEventLoggerProvider.get();
  }
}
