/*
 * Sets the api, userManager and responseErrorParser fields of a TransactionService. It can assign
 * them directly because those fields are package-private and this class shares their package.
 * injectMembers pulls one value from each stored Provider per instance injected. The static
 * helpers set one field at a time from a caller-supplied Provider and leave the stored ones
 * unused.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionService_MembersInjector implements MembersInjector<TransactionService> {
  private final Provider<StashApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ResponseErrorParser> responseErrorParserProvider;

  public TransactionService_MembersInjector(Provider<StashApi> apiProvider, Provider<UserManager> userManagerProvider, Provider<ResponseErrorParser> responseErrorParserProvider) {  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert responseErrorParserProvider != null;
    this.responseErrorParserProvider = responseErrorParserProvider;
  }

  public static MembersInjector<TransactionService> create(Provider<StashApi> apiProvider, Provider<UserManager> userManagerProvider, Provider<ResponseErrorParser> responseErrorParserProvider) {  
      return new TransactionService_MembersInjector(apiProvider, userManagerProvider, responseErrorParserProvider);
  }

  @Override
  public void injectMembers(TransactionService instance) {
    // Rejects a null target with a NullPointerException before touching any Provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();  
    instance.userManager = userManagerProvider.get();  
    instance.responseErrorParser = responseErrorParserProvider.get();  
  }

  /**
   * No null check on instance here; a null instance fails only when the field is assigned, after
   * the Provider has already been asked for a value.
   */
  public static void injectApi(TransactionService instance, Provider<StashApi> apiProvider) {
    instance.api = apiProvider.get();
  }

  public static void injectUserManager(TransactionService instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectResponseErrorParser(TransactionService instance, Provider<ResponseErrorParser> responseErrorParserProvider) {
    instance.responseErrorParser = responseErrorParserProvider.get();
  }
}
