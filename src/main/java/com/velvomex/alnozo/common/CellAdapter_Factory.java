/*
 * Provides CellAdapter instances: get() builds a new adapter on every call and passes it through
 * the members injector before returning it.
 */
package com.velvomex.alnozo.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CellAdapter_Factory implements Factory<CellAdapter> {
    private final MembersInjector<CellAdapter> cellAdapterMembersInjector;

    public CellAdapter_Factory(MembersInjector<CellAdapter> cellAdapterMembersInjector) {  
      // Checked only when Java assertions are enabled, so a null injector otherwise goes unnoticed
      // until get().
      assert cellAdapterMembersInjector != null;
      this.cellAdapterMembersInjector = cellAdapterMembersInjector;
    }

    @Override
    public CellAdapter get() {  
      return MembersInjectors.injectMembers(cellAdapterMembersInjector, new CellAdapter());
    }

    public static Factory<CellAdapter> create(MembersInjector<CellAdapter> cellAdapterMembersInjector) {  
      return new CellAdapter_Factory(cellAdapterMembersInjector);
    }
}
