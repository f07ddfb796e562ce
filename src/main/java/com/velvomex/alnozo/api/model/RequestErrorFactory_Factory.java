/*
 * Supplies RequestErrorFactory instances to Dagger. Each get() call builds a new object through
 * the empty constructor and then passes it through the members injector, which sets its Context.
 */
package com.velvomex.alnozo.api.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RequestErrorFactory_Factory implements Factory<RequestErrorFactory> {
  private final MembersInjector<RequestErrorFactory> requestErrorFactoryMembersInjector;

  public RequestErrorFactory_Factory(
      MembersInjector<RequestErrorFactory> requestErrorFactoryMembersInjector) {
    // A Java assert runs only when assertions are enabled, so otherwise a null injector is not
    // caught here.
    assert requestErrorFactoryMembersInjector != null;
    this.requestErrorFactoryMembersInjector = requestErrorFactoryMembersInjector;
  }

  @Override
  public RequestErrorFactory get() {
    return MembersInjectors.injectMembers(
        requestErrorFactoryMembersInjector, new RequestErrorFactory());
  }

  public static Factory<RequestErrorFactory> create(
      MembersInjector<RequestErrorFactory> requestErrorFactoryMembersInjector) {
    return new RequestErrorFactory_Factory(requestErrorFactoryMembersInjector);
  }
}
