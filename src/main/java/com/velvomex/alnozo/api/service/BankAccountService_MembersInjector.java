/*
 * Dagger members injector that assigns the six injected fields of BankAccountService from their
 * providers. injectMembers sets all of them in one pass and is what the factory calls right after
 * construction. Each static inject method sets a single field from one provider. Providers are
 * queried on every injection, so whether instances are shared depends on how those providers were
 * bound.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.RequestErrorFactory;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.util.EnvironmentConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountService_MembersInjector
    implements MembersInjector<BankAccountService> {
  private final Provider<StashApi> apiProvider;
  private final Provider<ResponseErrorParser> responseErrorParserProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<BankInfo> bankInfoProvider;
  private final Provider<RequestErrorFactory> requestErrorFactoryProvider;
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public BankAccountService_MembersInjector(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    // These asserts run only with assertions enabled, so in normal runs a null provider is stored
    // and fails with a NullPointerException at the first injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert requestErrorFactoryProvider != null;
    this.requestErrorFactoryProvider = requestErrorFactoryProvider;
    assert environmentConfigurationProvider != null;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  /**
   * Static entry point for the generated wiring; its arguments go to the constructor in the same
   * order.
   */
  public static MembersInjector<BankAccountService> create(
      Provider<StashApi> apiProvider,
      Provider<ResponseErrorParser> responseErrorParserProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<RequestErrorFactory> requestErrorFactoryProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new BankAccountService_MembersInjector(
        apiProvider,
        responseErrorParserProvider,
        userManagerProvider,
        bankInfoProvider,
        requestErrorFactoryProvider,
        environmentConfigurationProvider);
  }

  @Override
  public void injectMembers(BankAccountService instance) {
    // Rejects null explicitly so the error states the cause instead of surfacing as a bare
    // field-access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, which works only because they are package-private and this
    // class shares their package; making them private would break compilation here.
    instance.api = apiProvider.get();
    instance.responseErrorParser = responseErrorParserProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
    instance.environmentConfiguration = environmentConfigurationProvider.get();
  }

  /**
   * Sets only the api field and leaves the others as they were.
   */
  public static void injectApi(
      BankAccountService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectResponseErrorParser(
      BankAccountService instance,
      Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }

  public static void injectUserManager(
      BankAccountService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectBankInfo(
      BankAccountService instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectRequestErrorFactory(
      BankAccountService instance,
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }

  public static void injectEnvironmentConfiguration(
      BankAccountService instance,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    instance.environmentConfiguration = environmentConfigurationProvider.get();
  }
}
