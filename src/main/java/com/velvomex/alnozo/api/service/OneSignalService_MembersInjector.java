/*
 * Fills the three injected fields of OneSignalService (StashApi, ResponseErrorParser and
 * UserManager) from providers held since construction. injectMembers sets all three at once after
 * rejecting a null target. Each static inject helper sets one field from a provider the caller
 * passes in. The fields are written directly, which works only because the service's fields are
 * not private and live in this package.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneSignalService_MembersInjector implements MembersInjector<OneSignalService> {
  private final Provider<StashApi> apiProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;
  /**
   * This provider yields the datamanager UserManager class. ProfileService uses a different
   * UserManager class, so the two services depend on different user manager types.
   */
  private final Provider<UserManager> userManagerProvider;

  public OneSignalService_MembersInjector(Provider<StashApi> apiProvider, Provider<ResponseErrorParser> responseErrorParserProvider, Provider<UserManager> userManagerProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OneSignalService> create(Provider<StashApi> apiProvider, Provider<ResponseErrorParser> responseErrorParserProvider, Provider<UserManager> userManagerProvider) {  
    return new OneSignalService_MembersInjector(apiProvider, responseErrorParserProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OneSignalService instance) {  
    // Null is rejected first, so the caller gets a clear message instead of a failure partway
    // through the three field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  public static void injectApi(OneSignalService instance, Provider<StashApi> apiProvider) {  
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(OneSignalService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {  
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectUserManager(OneSignalService instance, Provider<UserManager> userManagerProvider) {  
    instance.userManager = userManagerProvider.get();
  }
}
