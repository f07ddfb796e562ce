/*
 * Sets the Context field of a RequestErrorFactory from a Provider, asking the provider for a value
 * on each injection.
 */
package com.velvomex.alnozo.api.model;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestErrorFactory_MembersInjector
    implements MembersInjector<RequestErrorFactory> {
  private final Provider<Context> contextProvider;

  public RequestErrorFactory_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RequestErrorFactory> create(Provider<Context> contextProvider) {
    return new RequestErrorFactory_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(RequestErrorFactory instance) {
    // A null instance is rejected with a descriptive message before the field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Static form that sets the field straight from the provider passed in; unlike injectMembers, it
   * does no null check on the instance.
   */
  public static void injectContext(
      RequestErrorFactory instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
