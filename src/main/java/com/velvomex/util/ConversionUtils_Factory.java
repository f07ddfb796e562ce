/*
 * Dagger factory for ConversionUtils. Its get() builds an instance and runs the members injector,
 * which performs the setContext method injection before the instance is returned.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConversionUtils_Factory implements Factory<ConversionUtils> {
  private final MembersInjector<ConversionUtils> conversionUtilsMembersInjector;

  public ConversionUtils_Factory(MembersInjector<ConversionUtils> conversionUtilsMembersInjector) {  
    assert conversionUtilsMembersInjector != null;
    this.conversionUtilsMembersInjector = conversionUtilsMembersInjector;
  }

  @Override
  public ConversionUtils get() {  
    // This factory makes a new instance on every get(), so any single-instance scoping has to wrap
    // it.
    return MembersInjectors.injectMembers(conversionUtilsMembersInjector, new ConversionUtils());
  }

  public static Factory<ConversionUtils> create(MembersInjector<ConversionUtils> conversionUtilsMembersInjector) {  
    return new ConversionUtils_Factory(conversionUtilsMembersInjector);
  }
}
