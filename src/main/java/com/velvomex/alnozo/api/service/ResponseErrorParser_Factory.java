/*
 * Dagger factory for ResponseErrorParser: get() runs the empty constructor, then has the members
 * injector set requestErrorFactory before returning the object. Each call to get() builds a new
 * instance, and any sharing of that instance depends on how this factory is wrapped.
 */
package com.velvomex.alnozo.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResponseErrorParser_Factory implements Factory<ResponseErrorParser> {
  private final MembersInjector<ResponseErrorParser> responseErrorParserMembersInjector;

  public ResponseErrorParser_Factory(
      MembersInjector<ResponseErrorParser> responseErrorParserMembersInjector) {
      // Checked only when JVM assertions are enabled; a null injector otherwise surfaces in get().
      assert responseErrorParserMembersInjector != null;
    this.responseErrorParserMembersInjector = responseErrorParserMembersInjector;
  }

  @Override
  public ResponseErrorParser get() {
    // injectMembers takes the new instance and returns that same instance after setting its field.
    return MembersInjectors.injectMembers(
        responseErrorParserMembersInjector, new ResponseErrorParser());
  }

  public static Factory<ResponseErrorParser> create(
      MembersInjector<ResponseErrorParser> responseErrorParserMembersInjector) {
    return new ResponseErrorParser_Factory(responseErrorParserMembersInjector);
  }
}
