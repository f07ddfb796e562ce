/*
 * Builds RegFlowUIFactory instances for Dagger by calling its no-argument constructor and then
 * handing the new object to the stored members injector, which fills its injected field before it
 * is returned.
 */
package com.velvomex.alnozo.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegFlowUIFactory_Factory implements Factory<RegFlowUIFactory> {
  private final MembersInjector<RegFlowUIFactory> regFlowUIFactoryMembersInjector;

  public RegFlowUIFactory_Factory(MembersInjector<RegFlowUIFactory> regFlowUIFactoryMembersInjector) {  
    assert regFlowUIFactoryMembersInjector != null;
    this.regFlowUIFactoryMembersInjector = regFlowUIFactoryMembersInjector;
  }

  @Override
  public RegFlowUIFactory get() {  
    // The object is created before injection, so bankInfo is still null inside the constructor and
    // is only set once injectMembers has run.
    return MembersInjectors.injectMembers(regFlowUIFactoryMembersInjector, new RegFlowUIFactory());
  }

  public static Factory<RegFlowUIFactory> create(MembersInjector<RegFlowUIFactory> regFlowUIFactoryMembersInjector) {  
      return new RegFlowUIFactory_Factory(regFlowUIFactoryMembersInjector);
  }
}
