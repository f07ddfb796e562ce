/*
 * Sets the four @Inject fields of a BankLinkService, taking each value from its own Provider at
 * the moment of injection. injectMembers fills all of them in one pass, while the static inject
 * methods each set a single field from a Provider the caller passes in. The factory above relies
 * on injectMembers to finish each service after construction.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.LinkAuthResponseFactory;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankLinkService_MembersInjector
    implements MembersInjector<BankLinkService> {
  private final Provider<StashApi> apiProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;
  private final Provider<LinkAuthResponseFactory> linkAuthResponseFactoryProvider;

  public BankLinkService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<LinkAuthResponseFactory> linkAuthResponseFactoryProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored and fails later, when injectMembers calls get() on it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert linkAuthResponseFactoryProvider != null;
    this.linkAuthResponseFactoryProvider = linkAuthResponseFactoryProvider;
  }

  public static MembersInjector<BankLinkService> create(
      Provider<StashApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<LinkAuthResponseFactory> linkAuthResponseFactoryProvider) {
    return new BankLinkService_MembersInjector(apiProvider, userManagerProvider, responseErrorParserProvider, linkAuthResponseFactoryProvider);
  }

  @Override
  public void injectMembers(BankLinkService instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so whether services share these objects depends
    // on how each Provider is bound.
    instance.api = apiProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.linkAuthResponseFactory = linkAuthResponseFactoryProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers check neither the instance nor the Provider for
   * null.
   */
  public static void injectApi(BankLinkService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectUserManager(BankLinkService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectResponseErrorParser(BankLinkService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectLinkAuthResponseFactory(BankLinkService instance, Provider<LinkAuthResponseFactory> linkAuthResponseFactoryProvider) {
    instance.linkAuthResponseFactory = linkAuthResponseFactoryProvider.get();
  }
}
