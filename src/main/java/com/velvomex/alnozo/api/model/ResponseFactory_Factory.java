/*
 * Supplies ResponseFactory instances to Dagger. Each get() builds a new object with the empty
 * constructor and then runs the members injector to set its RequestErrorFactory field.
 */
package com.velvomex.alnozo.api.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResponseFactory_Factory implements Factory<ResponseFactory> {
  private final MembersInjector<ResponseFactory> responseFactoryMembersInjector;

  public ResponseFactory_Factory(MembersInjector<ResponseFactory> responseFactoryMembersInjector) {
    assert responseFactoryMembersInjector != null;
    this.responseFactoryMembersInjector = responseFactoryMembersInjector;
  }

  @Override
  public ResponseFactory get() {
    // Injection runs after construction, so the object is ready for use only once this call
    // returns.
    return MembersInjectors.injectMembers(responseFactoryMembersInjector, new ResponseFactory());
  }

  public static Factory<ResponseFactory> create(
      MembersInjector<ResponseFactory> responseFactoryMembersInjector) {
    return new ResponseFactory_Factory(responseFactoryMembersInjector);
  }
}
