/*
 * Completes a ProfileService by writing its four injected fields from providers captured at
 * construction: the StashApi, the alnozo common UserManager, the ResponseErrorParser and the
 * ProfileEventLogger. injectMembers sets all four in declaration order after a null check. Each
 * static helper sets a single field from a provider passed per call and does not check the target.
 * ProfileService reads these fields in its request chains, and they stay null until injection
 * runs.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.mparticle.ProfileEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileService_MembersInjector implements MembersInjector<ProfileService> {
  private final Provider<StashApi> apiProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;
  private final Provider<ProfileEventLogger> profileEventLoggerProvider;

  /**
   * Each assert checks one provider, but only when assertions are enabled. With assertions off, a
   * null provider is kept and fails only when injectMembers calls get on it.
   */
  public ProfileService_MembersInjector(Provider<StashApi> apiProvider, Provider<UserManager> userManagerProvider, Provider<ResponseErrorParser> responseErrorParserProvider, Provider<ProfileEventLogger> profileEventLoggerProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert profileEventLoggerProvider != null;
    this.profileEventLoggerProvider = profileEventLoggerProvider;
  }

  public static MembersInjector<ProfileService> create(Provider<StashApi> apiProvider, Provider<UserManager> userManagerProvider, Provider<ResponseErrorParser> responseErrorParserProvider, Provider<ProfileEventLogger> profileEventLoggerProvider) {  
    return new ProfileService_MembersInjector(apiProvider, userManagerProvider, responseErrorParserProvider, profileEventLoggerProvider);
  }

  @Override
  public void injectMembers(ProfileService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    // Only getProfile uses profileEventLogger, to log each retrieved profile. The update and
    // delete paths use just the other three fields.
    instance.profileEventLogger = profileEventLoggerProvider.get();
  }

  public static void injectApi(ProfileService instance, Provider<StashApi> apiProvider) {  
    instance.api = apiProvider.get();
  }

  public static void injectUserManager(ProfileService instance, Provider<UserManager> userManagerProvider) {  
    instance.userManager = userManagerProvider.get();
  }

  public static void injectResponseErrorParser(ProfileService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {  
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectProfileEventLogger(ProfileService instance, Provider<ProfileEventLogger> profileEventLoggerProvider) {  
    instance.profileEventLogger = profileEventLoggerProvider.get();
  }
}
