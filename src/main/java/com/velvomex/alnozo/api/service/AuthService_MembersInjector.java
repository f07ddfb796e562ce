/*
 * Fills the four @Inject fields of an AuthService from providers, either all at once through
 * injectMembers or one at a time through the static inject methods. Each provider is asked for its
 * value at injection time. The fields are assigned after construction, so AuthService cannot rely
 * on them inside its constructor.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthService_MembersInjector implements MembersInjector<AuthService> {
  private final Provider<StashApi> mApiProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;
  private final Provider<RequestErrorFactory> requestErrorFactoryProvider;

  public AuthService_MembersInjector(
      Provider<StashApi> mApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and injection later throws NullPointerException.
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert requestErrorFactoryProvider != null;
    this.requestErrorFactoryProvider = requestErrorFactoryProvider;
  }

  public static MembersInjector<AuthService> create(
      Provider<StashApi> mApiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    return new AuthService_MembersInjector(
      mApiProvider, userManagerProvider, responseErrorParserProvider, requestErrorFactoryProvider);
  }

  @Override
  public void injectMembers(AuthService instance) {
    // Rejects a null target up front, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the fields after it stay unset.
    instance.mApi = mApiProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }

  /**
   * Each static helper sets one field from its provider and, unlike injectMembers, does not check
   * the instance for null.
   */
  public static void injectMApi(AuthService instance, Provider<StashApi> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }

  public static void injectUserManager(AuthService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectResponseErrorParser(
      AuthService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectRequestErrorFactory(
      AuthService instance, Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }
}
