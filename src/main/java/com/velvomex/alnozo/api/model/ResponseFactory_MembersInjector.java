/*
 * Sets the RequestErrorFactory field of a ResponseFactory from a Provider, asking the provider for
 * a value on each injection. Whether that value is shared between instances depends on how the
 * provider is scoped.
 */
package com.velvomex.alnozo.api.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseFactory_MembersInjector implements MembersInjector<ResponseFactory> {
  private final Provider<RequestErrorFactory> requestErrorFactoryProvider;

  public ResponseFactory_MembersInjector(
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    assert requestErrorFactoryProvider != null;
    this.requestErrorFactoryProvider = requestErrorFactoryProvider;
  }

  public static MembersInjector<ResponseFactory> create(
      Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    return new ResponseFactory_MembersInjector(requestErrorFactoryProvider);
  }

  @Override
  public void injectMembers(ResponseFactory instance) {
    // A null instance fails fast with a descriptive NullPointerException rather than failing at
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }

  /**
   * Static variant that skips the null check.
   */
  public static void injectRequestErrorFactory(
      ResponseFactory instance, Provider<RequestErrorFactory> requestErrorFactoryProvider) {
    instance.requestErrorFactory = requestErrorFactoryProvider.get();
  }
}
