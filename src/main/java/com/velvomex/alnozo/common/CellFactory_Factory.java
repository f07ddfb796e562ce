/*
 * Provides CellFactory instances: get() builds a new factory on every call and runs the members
 * injector on it before returning it.
 */
package com.velvomex.alnozo.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CellFactory_Factory implements Factory<CellFactory> {
    private final MembersInjector<CellFactory> cellFactoryMembersInjector;

    public CellFactory_Factory(MembersInjector<CellFactory> cellFactoryMembersInjector) {  
      // Checked only when Java assertions are enabled, so a null injector otherwise goes unnoticed
      // until get().
      assert cellFactoryMembersInjector != null;
      this.cellFactoryMembersInjector = cellFactoryMembersInjector;
    }

    @Override
    public CellFactory get() {  
      return MembersInjectors.injectMembers(cellFactoryMembersInjector, new CellFactory());
    }

    public static Factory<CellFactory> create(MembersInjector<CellFactory> cellFactoryMembersInjector) {  
      return new CellFactory_Factory(cellFactoryMembersInjector);
    }
}
