/*
 * Supplies FieldValidatorFactory instances for dependency injection: get() constructs one with the
 * empty constructor and runs the members injector on it, so the returned object already has
 * context and manifestManager set. Each call makes a new object.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class FieldValidatorFactory_Factory implements Factory<FieldValidatorFactory> {

  private final MembersInjector<FieldValidatorFactory> fieldValidatorFactoryMembersInjector;

  public FieldValidatorFactory_Factory(
      MembersInjector<FieldValidatorFactory> fieldValidatorFactoryMembersInjector) {  
    // This check is enforced only when Java assertions are enabled.
    assert fieldValidatorFactoryMembersInjector != null;
    this.fieldValidatorFactoryMembersInjector = fieldValidatorFactoryMembersInjector;
  }

  @Override
  public FieldValidatorFactory get() {  
    return MembersInjectors.injectMembers(
        fieldValidatorFactoryMembersInjector, new FieldValidatorFactory());
  }

  public static Factory<FieldValidatorFactory> create(
      MembersInjector<FieldValidatorFactory> fieldValidatorFactoryMembersInjector) {  
    return new FieldValidatorFactory_Factory(fieldValidatorFactoryMembersInjector);
  }
}
