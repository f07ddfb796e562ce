/*
 * Fills the single @Inject field of ResponseErrorParser from a provider. This happens either for a
 * whole instance through injectMembers, or through the static helper, which takes its own
 * provider. The provider's get() is called once for each injection.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.base.integration.factory.RequestErrorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseErrorParser_MembersInjector
    implements MembersInjector<ResponseErrorParser> {
  private final Provider<RequestErrorFactory> requestErrorFactoryProvider;

  public ResponseErrorParser_MembersInjector(
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
      assert requestErrorFactoryProvider != null;
    this.requestErrorFactoryProvider = requestErrorFactoryProvider;
  }

  public static MembersInjector<ResponseErrorParser> create(
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    return new ResponseErrorParser_MembersInjector(requestErrorFactoryProvider);
  }

  @Override
  public void injectMembers(ResponseErrorParser instance) {
    // Rejects null before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }

  /**
   * The static helper does no null check, so a null instance fails at the assignment.
   */
  public static void injectRequestErrorFactory(
      ResponseErrorParser instance, Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }
}
